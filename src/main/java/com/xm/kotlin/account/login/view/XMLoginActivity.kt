/*
 * Shows the account login screen and hands the typed user name and password to its presenter,
 * which reports back through onLoginResult. A click on the login button shows a wait dialog before
 * the presenter call. The result then either shows a long toast with the error id or opens the
 * main activity.
 */
package com.xm.kotlin.account.login.view

import android.os.Bundle
import android.widget.Toast
import com.xm.kotlin.account.login.contract.XMLoginContract
import com.xm.kotlin.account.login.presenter.XMLoginPresenter
import com.xm.kotlin.base.XMBaseActivity
import com.xm.kotlin.main.XMMainActivity
import com.xm.ui.widget.BtnColorBK
import com.xm.ui.widget.XMEditText
import com.xm.ui.widget.XMPwdEditText
import demo.xm.com.libxmfunsdk.R

class XMLoginActivity : XMBaseActivity<XMLoginPresenter>(), XMLoginContract.IXMLoginView {

    private var etPassword: XMPwdEditText? = null

    private var etUserName: XMEditText? = null

    private var btnLogin: BtnColorBK? = null

    override fun onLoginResult(isSuccess: Boolean, errorId: Int) {
        if (!isSuccess) {
            // The failure text is the login_failed string, a colon and the numeric error id.
            showToast(getString(R.string.login_failed) + ":" + errorId,Toast.LENGTH_LONG)
        } else {
            turnToActivity(XMMainActivity::class.java)
        }
    }

    override fun createPresenter(): XMLoginPresenter {
        return XMLoginPresenter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.funsdk_xm_activity_login)

        // initView must run after setContentView, because its findViewById lookups need the
        // inflated layout; the non-null assertions below rely on those ids being present there.
        initView()
    }

    private fun initView() {
        etUserName = findViewById(R.id.et_account_username)
        etPassword = findViewById(R.id.et_account_pwd)

        btnLogin = findViewById(R.id.login_page_btn_login)
        btnLogin!!.setOnClickListener {
            showWaitDialog()
            // The fields' text is read at click time, so whatever is typed at that moment is what
            // gets sent.
            presenter!!.loginByAccount(etUserName!!.editText, etPassword!!.editText)
        }
    }
}
