/*
 * Runs a title search and lists the matching series. Pressing the keyboard's search action shows a
 * loader and asks SeriesVM for medias with the trimmed query. The observer on mediasLiveData then
 * hides the loader and either fills the list, shows the "no record" view or shows a message.
 * Tapping a row opens MediaDetailsActivity for that row's Series. onCreateView must set
 * viewBinding and seriesVM before the listeners and the observer are registered, since all of them
 * read both, and seriesList is shared by the fragment, the adapter and the row click handler.
 */
package com.renvanex.consciousawakeningnetwork.fragment

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvanex.consciousawakeningnetwork.activity.MediaDetailsActivity
import com.renvanex.consciousawakeningnetwork.adapter.MediaAdapter
import com.renvanex.consciousawakeningnetwork.apiservices.ApiClient
import com.renvanex.consciousawakeningnetwork.apiservices.ApiInterface
import com.renvanex.consciousawakeningnetwork.databinding.FragmentSearchBinding
import com.renvanex.consciousawakeningnetwork.model.home.Series
import com.renvanex.consciousawakeningnetwork.repository.Repository.Repository
import com.renvanex.consciousawakeningnetwork.repository.Repository.ResponseListener
import com.renvanex.consciousawakeningnetwork.utils.AppUtil
import com.renvanex.consciousawakeningnetwork.viewmodel.SeriesVM
import com.renvanex.consciousawakeningnetwork.viewmodel.vmfactory.SeriesVMFactory

class SearchFragment : Fragment() {

    private lateinit var viewBinding: FragmentSearchBinding

    /**
     * Holds the rows of the latest successful search. setData hands this same reference to the
     * adapter, and the click handler indexes it by adapter position, so it must match what the
     * adapter shows.
     */
    private var seriesList = arrayListOf<Series>()
    private lateinit var apiService: ApiInterface

    private lateinit var seriesVM: SeriesVM

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        viewBinding = FragmentSearchBinding.inflate(inflater,container,false)

        // apiService is built first because the Repository passed to the factory needs it.
        // ViewModelProvider scoped to this fragment returns any SeriesVM already stored for it, so
        // the factory only builds one when none exists.
        apiService = ApiClient.createService(ApiInterface::class.java, requireContext())
        seriesVM = ViewModelProvider(this, SeriesVMFactory(Repository(apiService, requireContext()))).get(
            SeriesVM::class.java)

        setOnClickListener()

        // Observes with the view's lifecycle, so updates stop when the view is destroyed. A value
        // LiveData already holds is delivered again to a new view, which redraws the last result.
        setMediasObserver()


        return viewBinding.root
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only these two hardware keyboard states show a toast; an undefined state shows nothing.
        if (newConfig.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_NO) {
            Toast.makeText(requireContext(), "keyboard visible", Toast.LENGTH_SHORT).show()
        } else if (newConfig.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_YES) {
            Toast.makeText(requireContext(), "keyboard hidden", Toast.LENGTH_SHORT).show()
        }
    }

    private fun setOnClickListener(){
        viewBinding.editTextTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int,
                                           after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int,
                                       count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Only a non-null empty text hides the clear icon; a null Editable takes the else
                // branch and shows it.
                if (s != null && s.isEmpty()) {
                    viewBinding.imageViewClear.visibility = View.GONE
                } else {
                    viewBinding.imageViewClear.visibility = View.VISIBLE
                }
            }
        })

        // Returns true for every action ID, so each editor action counts as handled, but only
        // IME_ACTION_SEARCH starts a request.
        viewBinding.editTextTitle.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Every branch of the mediasLiveData observer hides this loader again.
                AppUtil.showLoader(requireContext(), viewBinding.layoutLoader.imageViewLoader)

                // Trimming sends "  yoga " as "yoga"; text that trims to empty is still sent.
                seriesVM.mediasApiCall(
                    "0",
                    viewBinding.editTextTitle.text.toString().trim()
                )
            }
            true
        }

        viewBinding.imageViewClear.setOnClickListener {
            // Clearing fires afterTextChanged with empty text, which hides this icon.
            viewBinding.editTextTitle.text.clear()
        }

    }

    private fun setMediasObserver() {
        seriesVM.mediasLiveData.observe(viewLifecycleOwner) {
            if (it is ResponseListener.Success) {
                AppUtil.hideLoader(viewBinding.layoutLoader.imageViewLoader)

                // When status is not true, only a toast is shown, and earlier results and
                // visibility stay as they were.
                if (it.data?.status == true) {
                    // A null list and an empty list both lead to the "no record" view.
                    if (it.data?.data != null && it.data?.data?.size!! > 0) {

                        viewBinding.textViewNoRecordFound.visibility = View.GONE
                        viewBinding.recyclerViewList.visibility = View.VISIBLE

                        seriesList.clear()

                        // A copy of the response's list becomes seriesList, so a later clear() leaves
                        // the response intact for a rebuilt view. The cast needs it to be an
                        // ArrayList at runtime, or it throws.
                        seriesList = ArrayList(it.data?.data as ArrayList<Series>)

                        // Builds a new adapter on each successful non-empty result, using the list
                        // just copied.
                        setData(it.data?.bannerUrl)

                    } else {
                        // This empties the same list object the current adapter holds, and the
                        // list view is hidden in this branch.
                        seriesList.clear()

                        viewBinding.recyclerViewList.visibility = View.GONE
                        viewBinding.textViewNoRecordFound.visibility = View.VISIBLE
                    }

                } else {
                    AppUtil.showShortMsg(requireContext(), "No data available")
                }

            } else if (it is ResponseListener.Failure) {
                AppUtil.hideLoader(viewBinding.layoutLoader.imageViewLoader)
                AppUtil.showShortMsg(requireContext(), it.failureData.toString())
            } else if (it is ResponseListener.Error) {
                AppUtil.hideLoader(viewBinding.layoutLoader.imageViewLoader)

                AppUtil.showShortMsg(requireContext(), "Something went wrong")
            } else {
                // Any state other than Success, Failure or Error gets the same generic message as
                // Error.
                AppUtil.hideLoader(viewBinding.layoutLoader.imageViewLoader)

                AppUtil.showShortMsg(requireContext(), "Something went wrong")
            }
        }
    }

    /**
     * Replaces the layout manager and adapter on every call, so nothing from the previous result's
     * adapter carries over.
     */
    private fun setData(bannerUrl: String?) {
        val mediaAdapter = MediaAdapter(requireContext(),bannerUrl,seriesList)

        val linearLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(requireContext())
        viewBinding.recyclerViewList.layoutManager = linearLayoutManager
        viewBinding.recyclerViewList.adapter = mediaAdapter

        mediaAdapter.setOnClickListener(object : MediaAdapter.AdapterCategoryClickListener {
            override fun onCategoryClicked(position: Int) {

                // The Series at the clicked position is sent under the key "data", so putExtra
                // needs it to be Serializable or Parcelable.
                startActivity(

                    Intent(

                        requireActivity(),

                        MediaDetailsActivity::class.java

                    ).putExtra("data", seriesList[position])

                )

            }

        })
    }

}
