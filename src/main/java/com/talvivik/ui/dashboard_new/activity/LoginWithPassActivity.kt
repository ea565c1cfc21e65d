/*
 * Runs a login screen that takes a mobile number and a password, checks them locally, and passes
 * them to a presenter when the device is online. The activity registers itself as the presenter's
 * view, so results come back through onLoginSuccess or onLoginFailure, and getContext hands this
 * activity to the presenter. Clicks from the bound layout arrive in onClick, which hides the
 * keyboard and then branches on the view id. A mobile number in the launching intent prefills the
 * field, and a touch listener on the password field swaps its end icon and input type to show or
 * hide the text.
 */
package com.talvivik.ui.dashboard_new.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.google.android.material.snackbar.Snackbar
import com.talvivik.databinding.ActivityLoginWithPassBinding
import com.talvivik.ui.activities.BaseActivity
import com.talvivik.ui.dashboard_new.presenter.LoginWithPassPresenter
import com.talvivik.ui.dashboard_new.view.LoginPassView
import com.talvivik.ui.fragments.ForgotPasswordFragment
import com.talvivik.ui.fragments.dialogs.LoginErrorDialogFragment
import com.talvivik.ui.model.User
import com.talvivik.utils.FirebaseEvents
import com.talvivik.utils.NetworkAlertUtility
import com.talvivik.utils.StringUtility
import com.talvivik.utils.SystemUtility

import live.hms.roomkit.R

class LoginWithPassActivity : BaseActivity(), View.OnClickListener, LoginPassView {

    lateinit var binding: ActivityLoginWithPassBinding
    lateinit var presenter: LoginWithPassPresenter
    /**
     * Starts false to match the masked input type set in onCreate; the touch listener flips it
     * each time the end icon is released.
     */
    private var isShowPassword = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_with_pass)
        binding.activity = this
        presenter = LoginWithPassPresenter()
        // The view is attached here, before any click can call userMobileLogin, so the presenter
        // always has a target for its success and failure callbacks.
        presenter.setView(this)

        intent?.let {
            val number = it.getStringExtra("mobileNumber")
            // A missing or empty extra leaves the number field as the layout defines it.
            number?.let { num ->
                if (num.isNotEmpty()) {
                    binding.mobileNumber.setText(num)
                }
            }
        }

        // Password Visibility Hide Show
        binding.etPassword.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_lock,
            0, R.drawable.show_password_grey, 0
        )
        binding.etPassword.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        binding.etPassword.setTextIsSelectable(false)
        // Returning true consumes a release over the icon so it is not handled as an ordinary tap;
        // every other event returns false, leaving focus, cursor placement and typing to the
        // field.
        binding.etPassword.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // A release whose x falls within the end icon's width, measured back from the
                // field's right edge, toggles visibility. Index 2 is the end drawable set just
                // above, so it is never null here.
                if (event.x >= binding.etPassword.width - binding.etPassword.compoundDrawables[2].bounds.width()) {
                    // Each branch changes the icon and the input type together so they stay in
                    // step: while shown, the icon is hide_password_grey and the text variation is
                    // normal; while hidden, the icon is show_password_grey and the variation is
                    // password.
                    if (isShowPassword) {
                        binding.etPassword.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_lock,
                            0,
                            R.drawable.show_password_grey,
                            0
                        )
                        binding.etPassword.inputType =
                            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                        isShowPassword = false
                    } else {
                        binding.etPassword.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_lock,
                            0,
                            R.drawable.hide_password_grey,
                            0
                        )
                        binding.etPassword.inputType =
                            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_NORMAL
                        isShowPassword = true
                    }
                    return@setOnTouchListener true
                }
            }
            false
        }
    }

    override fun onClick(v: View?) {
        // The keyboard is hidden for every click, including the back icon.
        SystemUtility.hideVirtualKeyboard(this@LoginWithPassActivity)
        when (v?.id) {
            R.id.back_icon -> finish()
            // Forgot Password Button
            R.id.tvForgetPassword -> {
                val b = Bundle()
                addFragment(R.id.coordinator, ForgotPasswordFragment(), b)
            }
            // Login Button
            R.id.btnSubmit -> if (validateAll()) {
                if (NetworkAlertUtility.isConnectingToInternet(this)) {

                    // Firebase Analytics Login Event
                    FirebaseEvents.loginEvent(binding.mobileNumber.text.toString().trim())
                    // Both values are trimmed, so leading and trailing spaces never reach the
                    // presenter, and the analytics event gets the same trimmed number.
                    presenter.userMobileLogin(
                        context,
                        binding.mobileNumber.text.toString().trim(),
                        binding.etPassword.text.toString().trim()
                    )

                } else {
                    // The retry action calls performClick on the submit button, which runs
                    // validation and the connectivity check again.
                    showSnackBar(
                        resources.getString(R.string.no_internet_connection),
                        resources.getString(R.string.retry)
                    ) { binding.btnSubmit.performClick() }
                }
            }
        }
    }

    /**
     * The checks run in order and stop at the first failure, so only one toast is shown. For
     * example, with an empty number and an empty password, only the invalid mobile number message
     * appears.
     */
    fun validateAll(): Boolean =
        when {
            !StringUtility.isValidPhoneNumber(binding.mobileNumber.text.toString()) -> {
                toast(
                    this@LoginWithPassActivity,
                    getString(R.string.attempt_invalid_mobile_number)
                )
                false
            }
            !StringUtility.validateEditText(binding.etPassword) -> {
                toast(
                    this@LoginWithPassActivity,
                    getString(R.string.attempt_pass_required)
                )
                false
            }
            !StringUtility.validatePassword(binding.etPassword.text.toString()) -> {
                toast(
                    this@LoginWithPassActivity,
                    getString(R.string.attempt_length_pass_hint)
                )
                false
            }
            else -> true
        }

    fun showSnackBar(
        message: String?,
        action: String?,
        click: View.OnClickListener?
    ) {
        // The message must not be null, because the !! assertion throws on null.
        val snack = Snackbar.make(binding.coordinator, message!!, Snackbar.LENGTH_LONG)
        val view = snack.view
        val tv = view.findViewById<TextView>(R.id.snackbar_text)
        tv.setTextColor(Color.WHITE)
        // The action and its yellow colour are added only when a listener is given; the success
        // path passes null for both and gets a plain message.
        if (click != null) {
            snack.setAction(action, click)
            snack.setActionTextColor(Color.YELLOW)
        }
        snack.show()
    }

    // Callback from presenter - success
    override fun onLoginSuccess(user: User?) {
        val welcome = resources.getString(R.string.welcome_back)
        // This needs a non-null user. The text is built from the welcome_back string, a comma, the
        // user's dlbUName and an exclamation mark.
        val message = "$welcome, ${user!!.dlbUName}!"
        showSnackBar(message, null, null)
        // Navigation starts right after the snackbar is shown, with "login" as the source tag.
        navigateToHome(user, "login")
    }

    // Callback from presenter - failure
    override fun onLoginFailure(user: User?) {
        // The user argument is not used here; each failure shows a new dialog under the
        // "PasswordErrorDialog" tag.
        val dialog = LoginErrorDialogFragment()
        dialog.show(supportFragmentManager, "PasswordErrorDialog")
    }

    override fun getContext(): Context {
        return this
    }
}
