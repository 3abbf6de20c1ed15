/*
 * Signs a user in with email and password and, on success, moves to HomeActivity as the only
 * remaining screen of the task. onCreate wires the API service, repository and LoginVM through its
 * factory, then sets up the toolbar, the click handlers and the login observer, in that order. The
 * login button validates the input, shows the loader and calls loginApiCall. The observer hides
 * the loader on every outcome and then either navigates or shows a short message. A sign-up link
 * opens RegistrationActivity.
 */
package com.renvanex.consciousawakeningnetwork.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.renvanex.consciousawakeningnetwork.R
import com.renvanex.consciousawakeningnetwork.apiservices.ApiClient
import com.renvanex.consciousawakeningnetwork.apiservices.ApiInterface
import com.renvanex.consciousawakeningnetwork.databinding.ActivityMyAccountBinding
import com.renvanex.consciousawakeningnetwork.repository.Repository.Repository
import com.renvanex.consciousawakeningnetwork.repository.Repository.ResponseListener
import com.renvanex.consciousawakeningnetwork.utils.AppUtil
import com.renvanex.consciousawakeningnetwork.viewmodel.LoginVM
import com.renvanex.consciousawakeningnetwork.viewmodel.vmfactory.LoginVMFactory

class MyAccountActivity : AppCompatActivity() {

    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityMyAccountBinding.inflate(layoutInflater) }
    private lateinit var loginVM: LoginVM
    private var apiService: ApiInterface? = null

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)

        apiService = ApiClient.createService(ApiInterface::class.java, this)
        val repository = Repository(apiService!!, this)
        loginVM = ViewModelProvider(this, LoginVMFactory(repository))[LoginVM::class.java]

        setToolBar()
        setOnClickListener()
        setObserver()
    }

    private fun setToolBar() {
        // The toolbar's side-menu button is reused here as a back arrow that closes this screen.
        viewBinding.layoutToolBar.imageViewSideMenuButton.setImageDrawable(
            ContextCompat.getDrawable(
                this@MyAccountActivity,
                R.drawable.ic_arrow_back
            )
        )
        viewBinding.layoutToolBar.textViewToolbarTitle.text = "My Account"
        viewBinding.layoutToolBar.imageViewSideMenuButton.setOnClickListener {
            finish()
        }
    }

    private fun setOnClickListener() {
        viewBinding.buttonLogin.setOnClickListener {
            // Checks run in order and stop at the first empty field, so with both fields empty
            // only the email prompt appears. Because of trim, input of only spaces counts as
            // empty.
            if (viewBinding.editTextEmail.text.toString().trim().isEmpty()) {
                Toast.makeText(
                    this@MyAccountActivity, "Please enter email id", Toast.LENGTH_SHORT
                ).show()
            } else if (viewBinding.editTextPassword.text.toString().trim().isEmpty()) {
                Toast.makeText(
                    this@MyAccountActivity, "Please enter password", Toast.LENGTH_SHORT
                ).show()
            } else {
                AppUtil.showLoader(this@MyAccountActivity, viewBinding.layoutLoader.imageViewLoader)
                // Trimmed values are sent, so spaces typed before or after either value never
                // reach the request.
                loginVM.loginApiCall(
                    viewBinding.editTextEmail.text.toString().trim(),
                    viewBinding.editTextPassword.text.toString().trim()
                )
            }
        }

        viewBinding.textViewSignUp.setOnClickListener {
            startActivity(Intent(this@MyAccountActivity, RegistrationActivity::class.java))
        }

        viewBinding.textViewForgotPassword.setOnClickListener {

        }
    }

    private fun setObserver() {
        loginVM.loginLivedata.observe(this@MyAccountActivity) {
            when (it) {
                is ResponseListener.Success -> {
                    AppUtil.hideLoader(viewBinding.layoutLoader.imageViewLoader)
                    val response = it.data
                    // A Success with status false or a null body is treated as a rejected login
                    // and shows the body's message.
                    if (response != null && response.status) {
                        AppUtil.showShortMsg(this@MyAccountActivity, response.note)
                        startActivity(Intent(this@MyAccountActivity, HomeActivity::class.java))
                        // finishAffinity closes this activity and those below it in the task, so
                        // going back from HomeActivity does not return to this screen.
                        finishAffinity()
                    } else {
                        // With a null body this shows the text "null", because the safe call
                        // yields null and the string template renders it as "null".
                        AppUtil.showShortMsg(this@MyAccountActivity, "${response?.message}")
                    }
                }

                is ResponseListener.Failure -> {
                    AppUtil.hideLoader(viewBinding.layoutLoader.imageViewLoader)
                    // failureData is shown through a string template, so a null value would appear
                    // as the text "null".
                    AppUtil.showShortMsg(this@MyAccountActivity, "${it.failureData}")
                }

                is ResponseListener.Error -> {
                    AppUtil.hideLoader(viewBinding.layoutLoader.imageViewLoader)
                    AppUtil.showShortMsg(
                        this@MyAccountActivity, "Something went wrong"
                    )
                }

                else -> {
                    // Any other state also hides the loader and shows a generic message.
                    AppUtil.hideLoader(viewBinding.layoutLoader.imageViewLoader)
                    AppUtil.showShortMsg(
                        this@MyAccountActivity, "Something went wrong"
                    )
                }
            }
        }
    }
}
