/*
 * Shows a sign-up form, checks its five fields locally, and sends the trimmed values to the
 * register call on RegisterVM. onCreate wires an ApiInterface into a Repository and then into the
 * ViewModel. It does this before the click and observer setup, because those read the lateinit
 * registerVM. A submit click shows the loader, and the outcome arrives later through
 * registerLiveData, where every branch hides the loader again. Only a successful response whose
 * status is true moves on to HomeActivity and clears this task's activities.
 */
package com.renvanex.consciousawakeningnetwork.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.renvanex.consciousawakeningnetwork.R
import com.renvanex.consciousawakeningnetwork.apiservices.ApiClient
import com.renvanex.consciousawakeningnetwork.apiservices.ApiInterface
import com.renvanex.consciousawakeningnetwork.databinding.ActivityRegistrationBinding
import com.renvanex.consciousawakeningnetwork.repository.Repository.Repository
import com.renvanex.consciousawakeningnetwork.repository.Repository.ResponseListener
import com.renvanex.consciousawakeningnetwork.utils.AppUtil
import com.renvanex.consciousawakeningnetwork.viewmodel.RegisterVM
import com.renvanex.consciousawakeningnetwork.viewmodel.vmfactory.RegisterVMFactory

class RegistrationActivity : AppCompatActivity() {
    /**
     * NONE skips locking because the binding is only touched on the main thread; it is first
     * inflated when setContentView reads root.
     */
    private val viewBinding: ActivityRegistrationBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityRegistrationBinding.inflate(
            layoutInflater
        )
    }
    private lateinit var apiService: ApiInterface
    private lateinit var registerVM: RegisterVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        apiService = ApiClient.createService(ApiInterface::class.java, this@RegistrationActivity)

        val repository = Repository(apiService, this@RegistrationActivity)
        val factory: ViewModelProvider.Factory = RegisterVMFactory(repository)
        // ViewModelProvider keeps one RegisterVM per activity scope, so the factory is only used
        // when no instance exists yet, such as on first launch.
        registerVM = ViewModelProvider(this, factory).get(RegisterVM::class.java)

        setToolBar()
        setOnClickListener()
        setObserver()
    }


    //FUNCTION TO SET VIEW DATA
    private fun setToolBar() {
        viewBinding.layoutToolBar.imageViewSideMenuButton.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_arrow_back
            )
        )
        viewBinding.layoutToolBar.textViewToolbarTitle.text = "My Account"

        // The back arrow does not simply finish; it opens HomeActivity and finishAffinity closes
        // this activity and those below it with the same affinity.
        viewBinding.layoutToolBar.imageViewSideMenuButton.setOnClickListener {
            startActivity(Intent(this@RegistrationActivity, HomeActivity::class.java))
            finishAffinity()
        }
    }


    //FUNCTION TO SET CLICKS
    private fun setOnClickListener() {
        viewBinding.buttonSubmit.setOnClickListener {
            // Checks run top to bottom and only the first failing one shows a toast. Because of
            // trim, a name of "   " counts as empty and stops at "Please enter full name".
            if (viewBinding.editTextName.text.toString().trim().isEmpty()) {
                Toast.makeText(this, "Please enter full name", Toast.LENGTH_SHORT).show()
            } else if (viewBinding.editTextEmail.text.toString().trim().isEmpty()) {
                Toast.makeText(this, "Please enter email id", Toast.LENGTH_SHORT).show()
            } else if (viewBinding.editTextMobile.text.toString().trim().isEmpty()) {
                Toast.makeText(this, "Please enter mobile number", Toast.LENGTH_SHORT).show()
            } else if (viewBinding.editTextPassword.text.toString().trim().isEmpty()) {
                Toast.makeText(this, "Please enter password", Toast.LENGTH_SHORT).show()
            } else if (viewBinding.editTextConPassword.text.toString().trim().isEmpty()) {
                Toast.makeText(this, "Please enter confirm password", Toast.LENGTH_SHORT).show()
            } else if (viewBinding.editTextPassword.text.toString()
                    .trim() != viewBinding.editTextConPassword.text.toString().trim()
            ) {
                // Both sides are trimmed before comparing, so "abc " and "abc" count as matching.
                Toast.makeText(this, "Please enter same password", Toast.LENGTH_SHORT).show()
            } else {
                // The loader stays visible until one of the observer branches hides it.
                AppUtil.showLoader(this@RegistrationActivity, viewBinding.layoutLoader.imageViewLoader)

                registerVM.registerApiCall(
                    viewBinding.editTextName.text.toString().trim(),
                    viewBinding.editTextEmail.text.toString().trim(),
                    viewBinding.editTextMobile.text.toString().trim(),
                    viewBinding.editTextPassword.text.toString().trim(),
                    viewBinding.editTextConPassword.text.toString().trim()
                )
            }
        }

        // Sign-in just finishes this screen and returns to whatever activity is beneath it.
        viewBinding.textViewSignIn.setOnClickListener {
            this@RegistrationActivity.finish()
        }
    }

    //FUNCTION TO HANDLE OBSERVER
    private fun setObserver() {
        registerVM.registerLiveData.observe(this@RegistrationActivity, Observer { response ->
            when (response) {
                is ResponseListener.Success -> {
                    AppUtil.hideLoader(viewBinding.layoutLoader.imageViewLoader)

                    // Success alone is not enough; data must be non-null and its status true to
                    // navigate.
                    if (response.data != null && response.data.status) {
                        AppUtil.showShortMsg(context = this, response.data.message)
                        startActivity(Intent(this@RegistrationActivity, HomeActivity::class.java))
                        finishAffinity()
                    } else {
                        // If data is null, the safe call yields null and toString turns it into
                        // the text "null", which is what gets shown.
                        AppUtil.showShortMsg(context = this, response.data?.message.toString())
                    }
                }

                is ResponseListener.Failure -> {
                    AppUtil.hideLoader(viewBinding.layoutLoader.imageViewLoader)

                    AppUtil.showShortMsg(context = this, response.failureData.toString())
                }

                is ResponseListener.Error -> {
                    AppUtil.hideLoader(viewBinding.layoutLoader.imageViewLoader)

                    AppUtil.showShortMsg(context = this, "Something went wrong")
                }

                else -> {
                    // Catches any other ResponseListener value, including null, and still hides
                    // the loader.
                    AppUtil.hideLoader(viewBinding.layoutLoader.imageViewLoader)

                    AppUtil.showShortMsg(context = this, "Something went wrong")
                }
            }
        })
    }
}
