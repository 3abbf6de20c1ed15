/*
 * Robolectric tests that drive RegistrationActivity and MyAccountActivity through their views,
 * against an ApiStubServer that is started before each test and stopped after it. The helpers type
 * text into EditTexts, click views and read the latest toast, so each check works on what the user
 * would see. Local validation is checked from the toast shown right after a click. Server replies
 * arrive later, so for those the tests pass waitFor the condition that marks the reply as handled.
 * Because every test starts its own server, the login test registers its account first.
 */
package com.renvanex.consciousawakeningnetwork

import android.app.Activity
import android.view.View
import android.widget.EditText
import apistub.ApiStubServer
import com.renvanex.consciousawakeningnetwork.activity.HomeActivity
import com.renvanex.consciousawakeningnetwork.activity.MyAccountActivity
import com.renvanex.consciousawakeningnetwork.activity.RegistrationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * Set in startServer and stopped in stopServer, so no registered account carries from one test
     * to the next.
     */
    private lateinit var server: ApiStubServer

    @Before
    fun startServer() {
        server = startApiServer()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /**
     * Gives the newest toast text, so a click that shows no toast returns an older message; only
     * use it where validation answers at once.
     */
    private fun Activity.tapAndToast(id: Int): String? {
        findViewById<View>(id).performClick()
        return ShadowToast.getTextOfLatestToast()
    }

    /**
     * Fills all five fields, with a fixed mobile number, and submits. It returns without waiting,
     * so callers must wait for the server's answer.
     */
    private fun register(name: String, email: String, password: String, confirm: String): RegistrationActivity {
        val form = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get()
        form.type(R.id.editTextName, name)
        form.type(R.id.editTextEmail, email)
        form.type(R.id.editTextMobile, "5550100")
        form.type(R.id.editTextPassword, password)
        form.type(R.id.editTextConPassword, confirm)
        form.findViewById<View>(R.id.buttonSubmit).performClick()
        return form
    }

    @Test
    fun registrationChecksFieldsInOrderThenRegisters() {
        val form = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get()
        // Each pass submits with only the fields before this one filled and expects the message
        // for the first empty one. The first pass sees all empty and gets the full-name message;
        // the name is then filled, so the second pass gets the email message.
        val checks = listOf(
            R.id.editTextName to "Please enter full name",
            R.id.editTextEmail to "Please enter email id",
            R.id.editTextMobile to "Please enter mobile number",
            R.id.editTextPassword to "Please enter password",
            R.id.editTextConPassword to "Please enter confirm password")
        for ((field, message) in checks) {
            assertEquals(message, form.tapAndToast(R.id.buttonSubmit))
            // Padded text still counts as filled. After the loop, password and confirm are equal,
            // so changing confirm to "other" leaves only the mismatch check to fail.
            form.type(field, "  secret ")
        }
        form.type(R.id.editTextConPassword, "other")
        assertEquals("Please enter same password", form.tapAndToast(R.id.buttonSubmit))
        // A form that fails validation must start no activity.
        assertNull(shadowOf(form).nextStartedActivity)

        val registered = register("Jo", "jo@example.org", "pw1", "pw1")
        waitFor { registered.isFinishing }
        assertEquals("Registration successful", ShadowToast.getTextOfLatestToast())
        assertEquals(HomeActivity::class.java.name, shadowOf(registered).nextStartedActivity.component?.className)

        // Same email as before on the same server: refused with the server's message, and the form
        // stays open.
        val refused = register("Jo", "jo@example.org", "pw1", "pw1")
        waitFor { ShadowToast.getTextOfLatestToast() == "The email has already been taken" }
        assertFalse(refused.isFinishing)
    }

    @Test
    fun registrationLinksAndBackArrow() {
        val form = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get()
        // The sign-in link only finishes the form; the side-menu button on another instance opens
        // HomeActivity and finishes as well.
        form.findViewById<View>(R.id.textViewSignIn).performClick()
        assertTrue(form.isFinishing)

        val other = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get()
        other.findViewById<View>(R.id.imageViewSideMenuButton).performClick()
        assertEquals(HomeActivity::class.java.name, shadowOf(other).nextStartedActivity.component?.className)
        assertTrue(other.isFinishing)
    }

    @Test
    fun loginChecksFieldsThenSignsInOrShowsTheMessage() {
        register("Jo", "jo@example.org", "pw1", "pw1")
        waitFor { ShadowToast.getTextOfLatestToast() == "Registration successful" }
        val login = Robolectric.buildActivity(MyAccountActivity::class.java).setup().get()

        assertEquals("Please enter email id", login.tapAndToast(R.id.buttonLogin))
        // The padded email here and the trailing-space password at the later step must still sign
        // in as Jo.
        login.type(R.id.editTextEmail, " jo@example.org ")
        assertEquals("Please enter password", login.tapAndToast(R.id.buttonLogin))

        login.type(R.id.editTextPassword, "wrong")
        login.findViewById<View>(R.id.buttonLogin).performClick()
        // A wrong password shows the server's message and keeps the login screen open.
        waitFor { ShadowToast.getTextOfLatestToast() == "Invalid email or password" }
        assertFalse(login.isFinishing)

        login.type(R.id.editTextPassword, "pw1 ")
        login.findViewById<View>(R.id.buttonLogin).performClick()
        waitFor { login.isFinishing }
        // The welcome text carries the name given at registration.
        assertEquals("Welcome back, Jo", ShadowToast.getTextOfLatestToast())
        assertEquals(HomeActivity::class.java.name, shadowOf(login).nextStartedActivity.component?.className)
    }

    @Test
    fun signUpOpensRegistration() {
        val login = Robolectric.buildActivity(MyAccountActivity::class.java).setup().get()
        login.findViewById<View>(R.id.textViewSignUp).performClick()
        assertEquals(RegistrationActivity::class.java.name, shadowOf(login).nextStartedActivity.component?.className)
    }
}
