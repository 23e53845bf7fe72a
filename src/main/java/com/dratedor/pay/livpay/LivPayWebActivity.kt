/*
 * Hosts a payment page in a WebView and hands app-specific payment links to outside apps. Order
 * details arrive as intent extras, and the page loads in onCreate. Any navigation whose URL starts
 * with one of the listed app schemes becomes a chooser started through the activity-result
 * launcher instead of being loaded. The page ends the flow by calling finish on the JavaScript
 * object "android", which stores its result code, and finish then reports that code with the pay
 * type and both order ids.
 */
package com.dratedor.pay.livpay

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import channel.LayoutIds
import channel.PayResultReporter
import channel.StatusBarHelper
import channel.ViewIds
import channel.WindowInsetsHelper

class LivPayWebActivity : AppCompatActivity() {
    private val payType: String by lazy {
        intent.extras?.getString("payType") ?: ""
    }
    private val url: String by lazy {
        intent.extras?.getString("url") ?: ""
    }
    private val clientOrderId: String by lazy {
        intent.extras?.getString("clientOrderId") ?: ""
    }
    private val serverOrderId: String by lazy {
        intent.extras?.getString("serverOrderId") ?: ""
    }
    /**
     * Reported by finish; stays 4 unless the page passes another code through the bridge, so
     * leaving by the back icon reports 4.
     */
    private var resultCode = 4
    /**
     * The lazy lookup needs the layout to be set, so first access must come after setContentView,
     * as it does in onCreate.
     */
    private val webView: WebView by lazy {
        findViewById<WebView>(ViewIds.webView)!!
    }

    private val resultLauncher by lazy {
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onResult)
    }

    /**
     * Reporting sits here so every call to finish in this class, from the back icon or from the
     * bridge, sends the current resultCode with the order ids.
     */
    override fun finish() {
        super.finish()
        PayResultReporter.reportResult(payType, resultCode, clientOrderId, serverOrderId)
    }

    private fun onResult(it: ActivityResult) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.payWebActivity)
        StatusBarHelper.setup(this)
        StatusBarHelper.setLightStatusBar(this, true)
        findViewById<FrameLayout>(ViewIds.frameLayout).also { WindowInsetsHelper.applyTo(it) }
        findViewById<ImageView>(ViewIds.ivBack)!!.setOnClickListener { finish() }
        findViewById<TextView>(ViewIds.tvTitle)!!.text = payType

        webView.settings.javaScriptEnabled = true
        // Registers the launcher before the activity is started
        resultLauncher
        val webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                val scheme = when {
                    url?.startsWith("phonepe://") == true -> "phonepe"
                    url?.startsWith("paytmmp://") == true -> "paytmmp"
                    url?.startsWith("gpay://") == true -> "gpay"
                    url?.startsWith("com.amazon.mobile.shopping://") == true -> "com.amazon.mobile.shopping"
                    url?.startsWith("mobikwik://") == true -> "mobikwik"
                    url?.startsWith("freecharge://") == true -> "freecharge"
                    url?.startsWith("upi://") == true -> "upi"
                    else -> null
                }
                if (scheme != null) {
                    try {
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        intent.data = Uri.parse(url)
                        val chooser = Intent.createChooser(intent, "pay with ${scheme}")
                        resultLauncher.launch(chooser)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Log.d(scheme, "应用未安装")
                    }
                    // Returning true keeps the WebView from loading the custom scheme itself, even
                    // when starting the chooser failed and the error was only logged.
                    return true
                }
                // http, https and unlisted schemes fall through, and the default returns false so
                // the WebView loads them.
                return super.shouldOverrideUrlLoading(view, url)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // The default implementation forwards to the String overload above, so the scheme
                // checks also run when the WebView calls this newer overload.
                return super.shouldOverrideUrlLoading(view, request)
            }
        }

        webView.webViewClient = webViewClient
        // Exposed to page scripts as window.android; the page must call its finish to report any
        // result code other than 4.
        webView.addJavascriptInterface(LivPayJsBridge(), "android")
        webView.loadUrl(url)
    }

    override fun onDestroy() {
        super.onDestroy()
        webView.destroy()
    }

    override fun onPause() {
        super.onPause()
        webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView.onResume()
    }

    inner class LivPayJsBridge {
        @JavascriptInterface
        fun finish(resultCode: Int) {
            // Set before finishing because finish reads resultCode when it reports.
            this@LivPayWebActivity.resultCode = resultCode
            this@LivPayWebActivity.finish()
        }
    }
}
