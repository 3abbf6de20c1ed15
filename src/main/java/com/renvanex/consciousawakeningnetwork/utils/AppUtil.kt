/*
 * Collects Android helpers in one singleton object: keyboard control, network, permission and
 * location checks, date-string conversions, bitmap capture and Base64 encoding, JWT payload
 * decoding, and copying content-URI data into app storage. The only mutable state that calls share
 * is the progress dialog. showProgress creates a ProgressDialogFragment under the tag
 * "progressDialog" and sets isLoadingVisible, and hideProgress or hideProgressWithCheck later
 * remove it through the fragment manager that dialog is attached to. convertIntoDateTime relies on
 * currentDate and yesterdayDate using the same yyyy-MM-dd pattern it formats with. Copying a URI
 * runs through getFile, then queryName for the name, then createFileFromStream for the bytes.
 */
package com.renvanex.consciousawakeningnetwork.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Context.CONNECTIVITY_SERVICE
import android.content.Context.INPUT_METHOD_SERVICE
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.Html
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.PixelCopy
import android.view.View
import android.view.View.MeasureSpec
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.view.inputmethod.InputMethodManager.HIDE_NOT_ALWAYS
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvanex.consciousawakeningnetwork.R
import com.renvanex.consciousawakeningnetwork.apputils.ProgressDialogFragment
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.security.NoSuchAlgorithmException
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToInt
import okhttp3.OkHttpClient
import org.json.JSONObject

/**
 * The SimpleDateFormat suppression covers the many formats built here without an explicit Locale,
 * so month names and AM/PM markers follow the device default locale. The StaticFieldLeak
 * suppression covers the dialog fragment held in a field of this process-wide object.
 */
@SuppressLint("SimpleDateFormat", "StaticFieldLeak")
object AppUtil {
    enum class MessageType {
        INFO, ERROR, NOTIFY, DEFAULT
    }

    /**
     * Holds the single progress dialog that the showProgress overloads and both hide methods work
     * on, so only one dialog is tracked at a time. isLoadingVisible tells a new show call to
     * dismiss the previous dialog first.
     */
    private var progressDialog: ProgressDialogFragment? =null
    private var isLoadingVisible = false
    private const val SECOND_MILLIS = 1000L
    private const val MINUTE_MILLIS = 60 * SECOND_MILLIS
    private const val HOUR_MILLIS = 60 * MINUTE_MILLIS
    private const val DAY_MILLIS = 24 * HOUR_MILLIS
    private const val WEEK_MILLIS = 7 * DAY_MILLIS
    /**
     * A "month" here is exactly four weeks (28 days), so getTimeAgo counts months in 28-day
     * blocks.
     */
    private const val MONTH_MILLIS = 4 * WEEK_MILLIS
    private var httpClient: OkHttpClient? = null

    /**
     * Calendar.getInstance() runs once, when AppUtil is first initialised, so this field holds
     * that moment unless a caller changes it.
     */
    var cal: Calendar = Calendar.getInstance()
    /**
     * The Context must be an Activity, or the cast below throws ClassCastException. The keyboard
     * is hidden only when the input method is accepting text and the activity has a focused view.
     */
    fun hideSoftKeyboard(context: Context) {
        val inputMethodManager = context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        if (inputMethodManager.isAcceptingText) {
            val view = (context as Activity).currentFocus

            if (view != null) {
                inputMethodManager.hideSoftInputFromWindow(view.windowToken, HIDE_NOT_ALWAYS)
            }
        }
    }

    /**
     * Reports true only when the active network exists and declares internet capability. No active
     * network gives null capabilities and therefore false.
     */
    fun isNetworkConnected(context: Context): Boolean {
        val cm = context.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetwork
        val capabilities = cm.getNetworkCapabilities(activeNetwork)
        return (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))
    }

    /**
     * Uses the given view's window token, but only while the activity has some focused view. Any
     * exception, including a failed cast to Activity, is printed rather than thrown.
     */
    fun hideSoftKeyboard(context: Context, view: View) {
        val activity = context as Activity
        try {
            if (activity.currentFocus != null) {
                val inputManager = activity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(view.windowToken, HIDE_NOT_ALWAYS)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The Context must be an AppCompatActivity. An already visible dialog is dismissed first, and
     * any fragment still tagged "progressDialog" is removed in the same transaction. show() then
     * adds and commits that transaction, so the old and new dialogs never coexist.
     */
    fun showProgress(mContext: Context) {
        if (isLoadingVisible) {
            hideProgressWithCheck()
        }
        progressDialog =ProgressDialogFragment()
        val ft: FragmentTransaction? =
            (mContext as AppCompatActivity).supportFragmentManager.beginTransaction()
        val prev: Fragment? = mContext.supportFragmentManager.findFragmentByTag("progressDialog")
        if (prev != null) {
            ft?.remove(prev)
        }
        if (progressDialog != null) {
            if (!progressDialog!!.isAdded) {
                progressDialog?.show(ft!!, "progressDialog")
                isLoadingVisible = true
            }
        }

    }
    /**
     * Same flow as the overload above, but it stores loader_text in the fragment's arguments under
     * ProgressDialogFragment.KEY_LOADER_TEXT before showing. It dismisses an earlier dialog with
     * hideProgress rather than hideProgressWithCheck.
     */
    fun showProgress(mContext: Context,loader_text:String?) {
        if (isLoadingVisible) {
            hideProgress()
        }
        progressDialog =ProgressDialogFragment()
        if (progressDialog!!.isAdded) {

        } else {
            // Arguments must be set before show() commits the fragment, because a fragment's
            // arguments cannot be changed once it has been added.
            val args = Bundle()
            args.putString(ProgressDialogFragment.KEY_LOADER_TEXT, loader_text)
            progressDialog?.setArguments(args)
            val ft: FragmentTransaction? =
                (mContext as AppCompatActivity).supportFragmentManager.beginTransaction()
            val prev: Fragment? = mContext.supportFragmentManager.findFragmentByTag("progressDialog")
            if (prev != null) {
                ft?.remove(prev)
            }
                progressDialog?.show(ft!!, "progressDialog")
                isLoadingVisible = true

        }

    }

    /**
     * requireFragmentManager throws IllegalStateException when the dialog is no longer attached,
     * for example after its activity has gone. The broad catch turns that into a printed stack
     * trace.
     */
    fun hideProgress(){
        try {
        if(progressDialog!=null){
            val ft: FragmentTransaction? = progressDialog?.requireFragmentManager()?.beginTransaction()
                    val prev: Fragment? = progressDialog?.requireFragmentManager()?.findFragmentByTag("progressDialog")
            if (prev != null) {
                ft?.remove(prev)
            }
            // commitAllowingStateLoss lets the removal go through even after the activity has
            // saved its state, where a plain commit would throw.
            ft?.commitAllowingStateLoss()
            progressDialog?.dismiss()
            isLoadingVisible =false
        }

    }catch (e:Exception){
        e.printStackTrace()
        }
    }
    /**
     * Does the same removal and dismissal as hideProgress. Only IllegalStateException is caught
     * here, so any other exception reaches the caller. showProgress(Context) calls this method
     * when a dialog is already visible.
     */
    fun hideProgressWithCheck(){
      try {
          if(progressDialog!=null&& progressDialog?.requireFragmentManager()!=null){
              val ft: FragmentTransaction? = progressDialog?.requireFragmentManager()?.beginTransaction()
              val prev: Fragment? = progressDialog?.requireFragmentManager()?.findFragmentByTag("progressDialog")
              if (prev != null) {
                  ft?.remove(prev)
              }
              ft?.commitAllowingStateLoss()
              progressDialog?.dismiss()
              isLoadingVisible =false
          }
      }
    catch (e:IllegalStateException){
        e.printStackTrace()
    }
    }

    /**
     * Uses the decor view's token, which belongs to the same window as every view in the activity,
     * so the keyboard closes whichever view holds focus.
     */
    fun closeKeyboard(context: Context) {
        closeKeyboard((context as Activity).window.decorView)
    }

    fun closeKeyboard(mView: View) {
        val inputMethodManager =
            mView.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(mView.windowToken, 0)
    }

    /**
     * toggleSoftInput flips the current state, so calling this while the keyboard is already shown
     * hides it.
     */
    fun showSoftKeyboard(mActivity: Activity) {
        val inputMethodManager =
            mActivity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    /**
     * Looks up the platform's status_bar_height dimension by name. If the resource is absent the
     * id is 0 and the method returns 0.
     */
    fun getStatusBarHeight(context: Context): Int {
        var result = 0
        val resourceId =
            context.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = context.resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    // Convert DP to Pixel
    fun convertDpToPixel(dp: Int, context: Context): Int {
        // Multiplying before the division keeps the fraction of the density factor: at 420 dpi,
        // 10 dp becomes 26 px; only the fraction of the result is dropped.
        return dp * context.resources.displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT
    }

    /**
     * Returns true when either fine or coarse location is granted. A null activity throws at the
     * `!!`.
     */
    fun checkLocationPermissions(activity: Activity?): Boolean {
        return (ActivityCompat.checkSelfPermission(
            activity!!,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(
            activity,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED)
    }

    fun checkCameraAndStoragePermissions(activity: Activity?): Boolean {
        // True when CAMERA and either READ_EXTERNAL_STORAGE or WRITE_EXTERNAL_STORAGE are granted.
        return ((ActivityCompat.checkSelfPermission(
            activity!!,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED) || (ActivityCompat.checkSelfPermission(
            activity,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED)) && (ActivityCompat.checkSelfPermission(
            activity,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED)
    }

    /**
     * Parses an ISO-style timestamp and reformats it as dd-MM-yyyy. Returns null when the input is
     * null or does not match.
     */
    fun changeDateFormat(date: String?): String? {
        var format: SimpleDateFormat
        var output: String? = null
        try {
            // The trailing Z is quoted, so it must appear literally and is not read as an offset.
            // The time is therefore taken in the device's default time zone, not UTC.
            format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            val newFormat = SimpleDateFormat("dd-MM-yyyy")
            val oldDate = format.parse(date)
            output = newFormat.format(oldDate)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return output
    }

    /**
     * Same parse as changeDateFormat, but the output uses a full month name, for example "MMMM dd,
     * yyyy", in the default locale. Returns null on failure.
     */
    fun changeDateFormatVideo(date: String?): String? {
        var format: SimpleDateFormat
        var output: String? = null
        try {
            format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            val newFormat = SimpleDateFormat("MMMM dd, yyyy")
            val oldDate = format.parse(date)
            output = newFormat.format(oldDate)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return output
    }

    /**
     * Same parse as changeDateFormat, with dd/MM/yyyy output and null on failure.
     */
    fun changeDateFormatInSlash(date: String?): String? {
        var format: SimpleDateFormat
        var output: String? = null
        try {
            format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            val newFormat = SimpleDateFormat("dd/MM/yyyy")
            val oldDate = format.parse(date)
            output = newFormat.format(oldDate)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return output
    }

    /**
     * Parses a yyyy-MM-dd string into a Date at midnight in the device time zone.
     */
    fun convertStringToDate(dateFormat: String): Date {
        var output: Date? = null
        val newFormat = SimpleDateFormat("yyyy-MM-dd")
        try {
            output = newFormat.parse(dateFormat)
            System.out.println(output)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // When parsing fails, output stays null and the `!!` throws NullPointerException, so
        // callers get an exception and never a null Date.
        return output!!
    }

    /**
     * Converts the same ISO-style pattern used by changeDateFormat into epoch milliseconds, read
     * in the device time zone. A string that cannot be parsed leaves output null, and the `!!` at
     * the end then throws.
     */
    fun convertStringToLong(date: String): Long {
        var format: SimpleDateFormat? = null
        var output: Long? = null
        try {
            format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            val oldDate = format.parse(date)
            output = oldDate.time

        } catch (e: ParseException) {
            e.printStackTrace()
        }


        return output!!
    }

    /**
     * Accepts a timestamp in seconds or milliseconds and returns a coarse label relative to now.
     * It returns null for future or non-positive times.
     */
    fun getTimeAgo(time: Long): String? {
        var time = time
        var now = System.currentTimeMillis()
        // Any value below 10^12 is taken as seconds. For example, 1,500,000,000 becomes
        // 1,500,000,000,000 ms.
        if (time < 1000000000000L) {
            // if timestamp given in seconds, convert to millis
            time *= SECOND_MILLIS
        }
        if (time > now || time <= 0) {
            return null
        }

        val diff = now - time
        // Every difference under 48 hours gives "today". From 2 to 6 days the label counts whole
        // days, for example a 3-day difference (259,200,000 ms) gives "3 days ago".
        return if (diff < MINUTE_MILLIS) {
            "today"
        } else if (diff < 2 * MINUTE_MILLIS) {
            "today"
        } else if (diff < 50 * MINUTE_MILLIS) {
            "today"
        } else if (diff < 90 * MINUTE_MILLIS) {
            "today"
        } else if (diff < 24 * HOUR_MILLIS) {
            "today"
        } else if (diff < 48 * HOUR_MILLIS) {
            "today"
        } else {
            // Beyond a week, whole weeks and 28-day months are counted by integer division. 10
            // days gives "a week ago", 20 days gives "2 weeks ago", 30 days gives "a month ago",
            // and 90 days gives 90 / 28 = "3 months ago".
            if (diff < WEEK_MILLIS) {
                (diff / DAY_MILLIS).toString() + " days ago"
            } else if (diff < 2 * WEEK_MILLIS) {
                "a week ago"
            } else if (diff < MONTH_MILLIS) {
                (diff / WEEK_MILLIS).toString() + " weeks ago"
            } else if (diff < 2 * MONTH_MILLIS) {
                "a month ago"
            } else {
                (diff / MONTH_MILLIS).toString() + " months ago"
            }
        }
    }

    /**
     * Returns the time of day when the timestamp falls on today's date, "Yesterday" for
     * yesterday's date, and "dd MMM" otherwise. Returns null when the input is null or cannot be
     * parsed.
     */
    fun convertIntoDateTime(date: String?): String? {
        var format: SimpleDateFormat
        var output: String? = null
        try {
            // HH is the 24-hour field, and Z expects a numeric offset such as +0000. The parse
            // runs in UTC, but the day is then formatted and compared in the device's time zone.
            format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault())
            format.timeZone = TimeZone.getTimeZone("UTC")
            val oldDate = format.parse(date)
            val newFormat = SimpleDateFormat("yyyy-MM-dd")
            output = newFormat.format(oldDate).toString()
            val newFormatTime = SimpleDateFormat("hh:mm a")
            val newFormatDate = SimpleDateFormat("dd MMM")
            var outputTime = newFormatTime.format(oldDate)
            // replace with ignoreCase false only touches lowercase markers. Locales whose AM/PM
            // markers are already uppercase, or are words other than am and pm, pass through
            // unchanged.
            outputTime = outputTime.replace("am", "Am", false)
            outputTime = outputTime.replace("pm", "Pm", false)
            val outputDate = newFormatDate.format(oldDate)
            val todayDate = currentDate();
            // output, currentDate() and yesterdayDate() all use the yyyy-MM-dd pattern in the
            // device zone, so comparing strings compares calendar days.
            output = if (output == todayDate) {
                outputTime
            } else if (output == yesterdayDate()) {
                "Yesterday"
            } else {
                outputDate

            }

        } catch (e: Exception) {
            e.printStackTrace()

        }
        return output
    }

    /**
     * Returns today's date as yyyy-MM-dd in the device zone. convertIntoDateTime compares its own
     * output against this string.
     */
    fun currentDate(): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val calendar = Calendar.getInstance()
        return dateFormat.format(calendar.time)
    }

    /**
     * Subtracting one day through Calendar handles month and year boundaries. For example, the
     * first of a month yields the last day of the previous month.
     */
    fun yesterdayDate(): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, -1)
        return dateFormat.format(calendar.time)
    }


    /**
     * Returns 0 for a null RecyclerView or a layout manager that is not a LinearLayoutManager
     * (GridLayoutManager is one, since it extends it). An empty list returns
     * RecyclerView.NO_POSITION (-1) from findLastVisibleItemPosition.
     */
    fun getLastVisiblePosition(rv: RecyclerView?): Int {
        if (rv != null) {
            val layoutManager = rv.layoutManager
            if (layoutManager is LinearLayoutManager) {
                return layoutManager.findLastVisibleItemPosition()
            }
        }
        return 0
    }

    /**
     * Get Store Name Characters to show
     */
    fun getStoreNameChar(storeName: String?): String {
        // Splits on single spaces. A null name throws at the `!!`, and two consecutive spaces
        // produce an empty word, whose [0] access throws.
        val names = storeName?.split(" ")?.toTypedArray()!!
        var output = ""
        // A single word yields its first two characters, so "Shop" gives "Sh", and a one-letter
        // word throws. Several words yield the first letter of the first two words, so "Green Leaf
        // Market" gives "GL". Later words are ignored.
        for (i in names.indices) {
            if (names.size == 1) {
                output = (names[i].subSequence(0, 2).toString())
            } else {
                if (i != 0) {
                    if (i == 1) {
                        output += names[i][0]
                    }
                } else {
                    output = names[i][0].toString()
                }
            }
        }
        return output
    }

    /**
     * Show alert dialog msg and finish the activity on Ok
     */
    fun showMessageWithFinishActivity(activity: Activity, message: String, title: String) {
        val builder1 = AlertDialog.Builder(activity, R.style.MyAlertDialogStyle2)
        builder1.setMessage(message)
        builder1.setTitle(title)
        builder1.setPositiveButton("Ok") { dialog, _ ->
            dialog.dismiss()
            // Finishing the activity only happens through the Ok button. Dismissing the dialog any
            // other way leaves the activity open.
            activity.finish()
        }
        val alert11 = builder1.create()
        alert11.show()
    }

    /**
     * Extract JWT Response Data
     */
    fun extractJwt(jwtToken: String): String {
        // java.util.Base64 exists only from API 26. On older versions a fixed message string is
        // returned instead of a payload.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return "Requires SDK 26"
        }

        // Split the token into header, payload, and signature
        val chunks = jwtToken.split(".")

        try {
            val charset = charset("UTF-8")

            // Decode Base64-encoded data (header and payload)
            val decoder = Base64.getUrlDecoder()
            // The decoded header is discarded. A header that is not valid URL-safe Base64 still
            // throws here and ends in the catch.
            String(decoder.decode(chunks[0].toByteArray(charset)), charset)
            val payload: String = String(
                decoder.decode(chunks[1].toByteArray(charset)), charset
            )

            // Returns the decoded payload text (JSON for a standard token) without checking the
            // signature chunk.
            return payload

        } catch (e: Exception) {
            // A token with fewer than two dot-separated parts, or undecodable parts, yields this
            // error string. Callers receive a String either way and must tell the two outcomes
            // apart.
            return "Error parsing JWT: $e"
        }
    }

    /**
     * Method to check current time and Max session Time
     */
    fun isMaxTimePassed(maxTime: Int): Boolean {
        val dateText=convertLongToTime(maxTime * SECOND_MILLIS)
        Log.d("convertDate",dateText)
        // Both times are round-tripped through convertLongToTime, which truncates them to the
        // minute. A deadline inside the current minute therefore still returns false.
        val dateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm")
        val date = dateFormat.parse(dateText)
        val currentDate= dateFormat.parse(convertLongToTime(System.currentTimeMillis()))
        if(currentDate.time>date.time){
            return true
        }
        return false
    }

    /**
     * Formats epoch milliseconds as yyyy/MM/dd HH:mm.
     */
    fun convertLongToTime(time: Long): String {
        // Formatting uses the device time zone, and the seconds and milliseconds are dropped.
        val date = Date(time)
        val format = SimpleDateFormat("yyyy/MM/dd HH:mm")
        return format.format(date)
    }

    /**
     * Fills the metrics from the default display. These can describe the area available to apps
     * rather than the full physical panel.
     */
    fun getDeviceMetrics(context: Context): DisplayMetrics {
        val displayMetrics = DisplayMetrics()
        val windowManager= context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        display.getMetrics(displayMetrics)
        return displayMetrics
    }
    /**
     * Returns the MD5 digest as 32 lowercase hex characters, computed over the UTF-8 bytes of
     * value. It returns an empty string only if the algorithm is unavailable.
     */
    fun convertStringToMD5(value: String): String {
        return try {
            // Create MD5 Hash
            val digest = java.security.MessageDigest
                .getInstance("MD5")
            digest.update(value.toByteArray())
            val messageDigest = digest.digest()
            val hexString = StringBuilder()
            for (aMessageDigest in messageDigest) {
                // Masking with 0xFF turns a negative byte into 0 to 255, so -1 becomes "ff".
                var h = Integer.toHexString(0xFF and aMessageDigest.toInt())
                // Left-pads to two digits, so a byte of 10 becomes "0a" and not "a". This keeps
                // every byte at a fixed width.
                while (h.length < 2) h = "0$h"
                hexString.append(h)
            }
            hexString.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Returns 0 when the first date is later, 1 when it is earlier and 2 when both fall on the
     * same day. Time of day is not involved.
     */
    fun dateCompareCommon(currentDate: String?, anotherDate: String?): Int {

        val output: Int
        // Parse errors are not caught. A string that does not start with an MM/dd/yyyy date
        // propagates ParseException to the caller.
        val sdf = SimpleDateFormat("MM/dd/yyyy")
        Log.d("TAG", "dateCompare: $currentDate")
        val date1 = sdf.parse(currentDate)
        val date2 = sdf.parse(anotherDate)

        if (date1.compareTo(date2) > 0) {
            // date1 is after date2
            output = 0
        } else if (date1.compareTo(date2) < 0) {
            // date1 is before date2
            output = 1
        } else {
            // date1 is equal to date2
            output = 2
        }

        return output
    }

    /**
     * Encodes the bitmap as Base64 of a JPEG at quality 100. The DEFAULT flag inserts line breaks
     * in the output.
     */
    fun base64ToString(bitmap: Bitmap): String{
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        return android.util.Base64.encodeToString(baos.toByteArray(), android.util.Base64.DEFAULT)
    }

    /**
     * Draws the view at its current size into a new bitmap. A view that has not been laid out has
     * width or height 0, and createBitmap then throws.
     */
    fun screenShot(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    /**
     * This is an extension declared inside AppUtil, so callers need it in scope, for example
     * with(AppUtil). It returns null when the asset cannot be opened or decodeStream cannot decode
     * it.
     */
    fun Context.assetsToBitmap(fileName: String): Bitmap?{
        return try {
            assets.open(fileName).use {
               BitmapFactory.decodeStream(it)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }
    fun Bitmap.toBase64String(): String{
        val baos = ByteArrayOutputStream()
        // Quality 10 makes a much smaller and lossier JPEG than base64ToString's quality 100.
        this.compress(Bitmap.CompressFormat.JPEG, 10, baos)
        return android.util.Base64.encodeToString(baos.toByteArray(), android.util.Base64.DEFAULT)
    }
    /**
     * Copies the pixels shown on screen in the view's area of the window, so overlapping content
     * is included, and hands the result back asynchronously. The callback runs only when the copy
     * succeeds. On failure nothing is reported.
     */
    fun getBitmapFromView(view: View, activity: Activity, callback: (Bitmap) -> Unit) {
        activity.window?.let { window ->
            val bitmap =
                Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val locationOfViewInWindow = IntArray(2)
            view.getLocationInWindow(locationOfViewInWindow)
            try {
                // The source rectangle is the view's position in window coordinates plus its size.
                // The window overload of PixelCopy.request needs API 26.
                PixelCopy.request(
                    window, Rect(
                        locationOfViewInWindow[0], locationOfViewInWindow[1],
                        locationOfViewInWindow[0] + view.width, locationOfViewInWindow[1] + view.height
                    ),
                    bitmap,
                    {
                        if (it == PixelCopy.SUCCESS) {
                            callback.invoke(bitmap)
                        }
                    },
                    Handler()
                )
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Lays the view out at exactly width x height when both are positive. Otherwise it keeps the
     * view's earlier measurement, and a view that was never measured then has size 0, which makes
     * createBitmap throw.
     */
    fun createBitmapFromView(view: View, width: Int, height: Int): Bitmap {
        Log.d("main","====width "+ width +" height "+ height)
        if(width>0&&height>0) {
            view.measure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
            )
        }
        // layout() must follow measure() so the view and its children get positions before draw()
        // renders them.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val b = Bitmap.createBitmap(
            view.measuredWidth,
            view.measuredHeight, Bitmap.Config.ARGB_8888
        )
        val c = Canvas(b)
        val bgDrawable: Drawable? = view.background
        if (bgDrawable != null) {
            bgDrawable.draw(c)
        }
        view.draw(c)
        return b
    }
    /**
     * Uses the system display metrics rather than a Context, and rounds to the nearest pixel. At
     * density 2.625, 1 dp becomes 3 px here, where convertDpToPixel's truncation gives 2.
     */
    fun convertDpToPixels(dp: Int): Int {
        val metrics: DisplayMetrics = Resources.getSystem().getDisplayMetrics()
        val fpixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), metrics)
        return fpixels.roundToInt()
    }

    /**
     * Asks for both location permissions at once. The result arrives in the activity's
     * onRequestPermissionsResult with request code 101.
     */
    fun RequestPermissionLocation(activity: Activity) {
        ActivityCompat.requestPermissions(
            activity, arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ),
            101
        )
    }

    /**
     * Gives the same answer as checkLocationPermissions, but takes a non-null Activity.
     */
    fun CheckPermissionLocation(activity: Activity): Boolean {
        return (ActivityCompat.checkSelfPermission(
            activity,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED) || (ActivityCompat.checkSelfPermission(
            activity,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED)
    }

    /**
     * True when either storage permission is granted. Camera permission is not considered here.
     */
    fun CheckPermissionStorage(activity: Activity): Boolean {
        return (ActivityCompat.checkSelfPermission(
            activity,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED) || (ActivityCompat.checkSelfPermission(
            activity,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED)
    }

    /**
     * The result arrives in onRequestPermissionsResult with request code 102.
     */
    fun RequestPermissionStorage(activity: Activity) {
        ActivityCompat.requestPermissions(
            activity, arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            102
        )
    }

    /**
     * Checks only whether a location provider is switched on. Permission is checked separately by
     * the permission helpers.
     */
    fun isLocationEnabled(activity: Activity): Boolean {
        val locationManager: LocationManager =
            activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
    }

    /**
     * Rounds to two decimals, so "2" becomes "2.00". String.format uses the default locale, so the
     * separator can be a comma. Text that is not a number throws NumberFormatException.
     */
    fun decimalFormat(value: String): String {
        return String.format("%.2f", value.toDouble())
    }

    /**
     * The pattern decides the output, so 2.5 gives "2.5" with "#.##" and "2.50" with "0.00".
     * DecimalFormat rounds half-even by default.
     */
    fun getFormattedVal(wt: Double, format: String): String =
        DecimalFormat(format).format(wt)

    /**
     * Treats null, "" and the literal text "null" in any case as blank. Whitespace-only strings
     * such as "  " count as not blank.
     */
    fun isNullOrBlank(string: String?): Boolean {

        // equals("", ignoreCase = true) matches only the empty string, so the case flag matters
        // only for the "null" comparison.
        return if (string == null || string.equals("", ignoreCase = true) || string.equals("null", ignoreCase = true)) {
            true
        } else {
            false
        }
    }
    // Load gif loader image and show it
    fun showLoader(context:Context, imageViewLoader:ImageView){
        // Glide loads the loader drawable into the view asynchronously, while visibility changes
        // at once, so the view can appear before the image is drawn.
        Glide.with(context)
            .load(R.drawable.loader)
            .into(imageViewLoader)
        imageViewLoader.visibility = View.VISIBLE
    }
    /**
     * GONE also removes the loader from layout, so surrounding views close the space it took.
     */
    fun hideLoader(imageViewLoader:ImageView){
        imageViewLoader.visibility = View.GONE
    }

    // Used to set color to status bar
    fun setStatusBarColor(window:Window, color:Color, context:Context){
        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // The status bar color is applied only while the translucent status flag is off and the
        // window draws the system bar backgrounds. Color.toArgb requires API 26.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        window.statusBarColor = color.toArgb()
    }

    // Make partial text clickable (TextView extension)
    fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {
        // The spans are applied to a copy of the current text, which is then set back on the view.
        // Styling already present in the text is kept, since SpannableString copies existing
        // spans.
        val spannableString = SpannableString(this.text)
        // The search position carries over between links, so each link is looked for after the
        // previous one's start. Links must therefore be passed in text order. For "Read Terms and
        // Privacy", "Terms" is found at 5 and "Privacy" at 15, but in reverse order "Terms" is not
        // found after 15 and gets no span.
        var startIndexOfLink = -1
        for (link in links) {
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    // Moving the selection to 0 clears the highlight that LinkMovementMethod
                    // leaves on the tapped span, before the caller's listener runs.
                    Selection.setSelection((view as TextView).text as Spannable, 0)
                    view.invalidate()
                    link.second.onClick(view)
                }
            }
            // Only the first occurrence after the previous match gets a span. A link that is not
            // found resets the position to -1, so the next search starts from the beginning.
            startIndexOfLink = this.text.toString().indexOf(link.first, startIndexOfLink + 1)
            if (startIndexOfLink != -1) {
                spannableString.setSpan(clickableSpan, startIndexOfLink, startIndexOfLink + link.first.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // Without LinkMovementMethod, ClickableSpan never receives taps.
        this.movementMethod = LinkMovementMethod.getInstance()
        this.setText(spannableString, TextView.BufferType.SPANNABLE)
    }

    /**
     * Shows the message in a dialog with an empty title and an Ok button that only dismisses it.
     * The context must be able to host a dialog, which normally means an Activity.
     */
    fun showLongMessage(context: Context?, message: String?) {
        val builder1 = AlertDialog.Builder(context, R.style.MyAlertDialogStyle)
        builder1.setMessage(message)
        builder1.setTitle("")
        builder1.setPositiveButton("Ok") { dialog, _ -> dialog.dismiss() }
        val alert11 = builder1.create()
        alert11.show()
    }

    fun showShortMsg(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Shows the app's no_internet string resource as a short toast.
     */
    fun noInternetMessage(context: Context){
        val msg = context.getString(R.string.no_internet)
        AppUtil.showShortMsg(context, msg)
    }

    /**
     * Rebuilds the whole indicator on each call: it clears the layout, adds size dots in the
     * unselected color, then colors the dot at position black. Each dot is a TextView showing one
     * HTML entity character at 35sp.
     */
    fun pagerDots(position: Int, layout:LinearLayout, context: Context, size:Int) {

        val dotsText: Array<TextView?> = arrayOfNulls<TextView>(size)
        layout.removeAllViews()

        if (size != 0) {

            for (i in 0 until size) {

                dotsText[i] = TextView(context)

                dotsText[i]?.text = Html.fromHtml("&#8226")

                dotsText[i]?.textSize = 35f

                dotsText[i]?.setTextColor(context.getResources().getColor(R.color.unselected_color))

                layout.addView(dotsText[i])
            }
        }
        // A position at or past size leaves every dot unselected. A negative position throws
        // ArrayIndexOutOfBoundsException.
        if (size != 0 && position < size) {
            dotsText[position]?.setTextColor(ContextCompat.getColor(context, R.color.black))
        }
    }
    fun loadFragment(fragment: Fragment, id: Int) {
    }

    /**
     * Reads the "message" field from a JSON error body. Text that is not JSON, or has no such key,
     * falls back to a fixed message.
     */
    fun getErrorMessage(value: String): String {
        var returnData: String
        try {
            val  jsonObject = JSONObject(value)
            // getString converts non-string values to text, so a numeric message such as 404 comes
            // back as "404".
            returnData = jsonObject.getString("message")
        } catch (e: java.lang.Exception) {
            println(e)
            returnData = "Something went wrong"

        }
        return returnData
    }

    /**
     * Reads the DATA column of the first row for the URI. It returns "Not found" when the query
     * gives no cursor or no rows, and a null URI throws at the `!!`.
     */
    fun getPath(uri: Uri?,context: Context): String {
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        // getColumnIndexOrThrow below throws if the provider has no DATA column, and that
        // exception is not caught here.
        val cursor = context.contentResolver.query(uri!!, projection, null, null, null)
        var imagePath: String? = null
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndexOrThrow(projection[0])
                imagePath = cursor.getString(columnIndex)
            }
            cursor.close()
        }
        return imagePath ?: "Not found"
    }

    /**
     * Copies the URI's content into filesDir under the provider's display name. The File is
     * returned even when the copy fails, so the return value alone does not show whether anything
     * was written.
     */
    fun getFile(context: Context, uri: Uri?): File {
        // File(name).name keeps only the last path segment, so a display name such as
        // "dir/photo.jpg" is saved as photo.jpg directly in filesDir.
        val destinationFilename = java.io.File(context.filesDir.path + File.separatorChar + File(queryName(context, uri!!)).name)
        try {
            // A name such as ".." resolves to a canonical path outside filesDir and is rejected
            // with IOException, which is caught and logged below.
            if (!destinationFilename.canonicalPath.startsWith(context.filesDir.canonicalPath + File.separator)) {
                throw IOException("Invalid file name")
            }
            // use closes the input stream after createFileFromStream returns. openInputStream may
            // return null, and in that case nothing is written.
            context.contentResolver.openInputStream(uri).use { ins ->
                if (ins != null) {
                    createFileFromStream(ins, destinationFilename)
                }
            }
        } catch (ex: Exception) {
            Log.e("Save File", ex.message!!)
            ex.printStackTrace()
        }
        return destinationFilename
    }

    /**
     * Creates or overwrites destination with every byte read from ins. Closing ins is left to the
     * caller.
     */
    private fun createFileFromStream(ins: InputStream, destination: File) {
        try {
            FileOutputStream(destination).use { os ->
                val buffer = ByteArray(4096)
                var length: Int
                // read returns -1 at end of stream, which ends the loop. It returns 0 only for a
                // zero-length buffer, which never happens with this 4096-byte one.
                while (ins.read(buffer).also { length = it } > 0) {
                    os.write(buffer, 0, length)
                }
                os.flush()
            }
        } catch (ex: Exception) {
            Log.e("Save File", ex.message!!)
            ex.printStackTrace()
        }
    }

    /**
     * Returns the DISPLAY_NAME column of the first row. A null cursor throws at the `!!`, and use
     * closes the cursor after the return value is read.
     */
    private fun queryName(context: Context, uri: Uri): String {
        val returnCursor = context.contentResolver.query(uri, null, null, null, null)!!
        returnCursor.use {
            val nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            returnCursor.moveToFirst()
            return returnCursor.getString(nameIndex)
        }
    }
    /**
     * Loads the image behind the URI and rescales it to fixed sizes. It returns null when loading
     * fails and the unscaled original when scaling fails.
     */
    fun compressInputImage(inputImageData: Uri?,context: Context):Bitmap?{
        var getInputImage = try {
            MediaStore.Images.Media.getBitmap(context.contentResolver, inputImageData)
        }catch (e:Exception){
            return null
        }
        var returnImage: Bitmap? = null
        try {

            // Target sizes are fixed and ignore aspect ratio. For example, a 4000x3000 photo
            // becomes 1024x1280 and a 3000x1500 one becomes 1920x1200. Images no larger than 2048
            // on either side are copied at their own size.
            if (getInputImage!!.width > 2048 && getInputImage!!.height > 2048) {

                returnImage = Bitmap.createScaledBitmap(getInputImage, 1024, 1280, true)
            } else if (getInputImage.width > 2048 && getInputImage.height <= 2048) {

                returnImage =
                    Bitmap.createScaledBitmap(getInputImage, 1920, 1200, true)
            } else if (getInputImage.width <= 2048 && getInputImage.height > 2048) {

                returnImage =
                    Bitmap.createScaledBitmap(getInputImage, 1024, 1280, true)
            } else if (getInputImage.width <= 2048 && getInputImage.height <= 2048) {

                returnImage = Bitmap.createScaledBitmap(
                    getInputImage,
                    getInputImage.width,
                    getInputImage.height,
                    true
                )
            }
        } catch (e: Exception) {
            // A null bitmap from getBitmap reaches this catch through the `!!` above, so null is
            // returned in that case too.
            returnImage = getInputImage
        }



        return returnImage
    }
    /**
     * Inserts the bitmap into the shared MediaStore images collection with the title "Title" and
     * returns its content URI. insertImage returns null on failure, and Uri.parse(null) then
     * throws.
     */
    fun getImageUriUtil(inContext: Context, inImage: Bitmap): Uri {
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        val path = MediaStore.Images.Media.insertImage(inContext.contentResolver, inImage, "Title", null)
        return Uri.parse(path)
    }
    /**
     * For String and other CharSequence values, returns true for "" and "null" in any case. For
     * any other type, returns true only when obj is null. A String? argument resolves to the
     * String? overload above.
     */
    fun isNullOrBlank(obj: Any?):Boolean{
        if(obj is String){
            if(obj.equals("", ignoreCase = true) || obj.equals("null", ignoreCase = true)){
                return true
            } else{
                return false
            }
        } else if (obj is CharSequence) {
            if(obj.toString().equals("", ignoreCase = true) || obj.toString().equals("null", ignoreCase = true)){
                return true
            } else{
                return false
            }
        } else {
            return obj == null
        }
    }
    /**
     * Reads a "yyyy-MM-dd HH:mm:ss" string and returns only its date as dd-MM-yyyy. Returns ""
     * when parsing fails.
     */
    fun convertDateFormat(date: String): String {
        val format1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val newFormat = SimpleDateFormat("dd-MM-yyyy")
        val newFormat1 = SimpleDateFormat("HH:mm:ss")
        var createdAt = ""

        try {
            val d = format1.parse(date)
            createdAt = newFormat.format(d)

        } catch (ex: ParseException) {
            ex.printStackTrace()
            return ""
        }


        return createdAt

    }
    /**
     * Reads the same pattern as convertDateFormat and returns only the time as 24-hour HH:mm:ss,
     * or "" when parsing fails.
     */
    fun convertTimeFormat(date: String): String {
        val format1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val newFormat1 = SimpleDateFormat("HH:mm:ss")
        var time = ""

        try {
            val d = format1.parse(date)
            time = newFormat1.format(d)

        } catch (ex: ParseException) {
            ex.printStackTrace()
            return ""
        }


        return time
    }

    interface OnClickListener {
        fun onButtonClick(clickStatus: Int)
    }
}
