/*
 * Hosts a payment page in a WebView and sends links the WebView should not load to other apps or
 * to the app store. shouldOverrideUrlLoading checks each navigation. An intent: URL is parsed and
 * started if an activity resolves. Otherwise its browser fallback opens in the store or loads in
 * place. Any remaining scheme other than http or https goes to openUrl. The page ends the flow by
 * calling finish on the "android" object, and finish reports the stored result code with the pay
 * type and order ids.
 */
package com.dratedor.pay.payermax

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.webkit.JavascriptInterface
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

class PayerMaxWebActivity : AppCompatActivity() {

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
     * Reported by finish; stays 4 unless the page passes another code through the bridge.
     */
    private var resultCode = 4
    private val webView: WebView by lazy {
        findViewById<WebView>(ViewIds.webView)!!
    }
    private val resultLauncher by lazy {
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onResult)
    }

    private val allowedSchemes = listOf("http", "https")

    private fun onResult(it: ActivityResult) {

    }

    /**
     * Returns true when any activity that matches the intent for default use belongs to
     * packageName; a null packageName matches no result.
     */
    private fun hasHandlerPackage(intent: Intent, packageName: String?): Boolean {
        val ris = packageManager.queryIntentActivities(
            intent,
            PackageManager.MATCH_DEFAULT_ONLY
        ).iterator()
        while (ris.hasNext()) {
            val ri = ris.next()
            if (ri.activityInfo.packageName == packageName) {
                return true
            }
        }
        return false
    }

    private fun openUrlInMarket(url: String, usedByFallback: Boolean) {
        try {
            val it = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // Pinned to the store package only when the caller asks for it or that package is
            // among the handlers; otherwise any app that handles the URL may open it.
            if (usedByFallback || hasHandlerPackage(it, "com.android.vending")) {
                it.setPackage("com.android.vending")
            }
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(it)
        } catch (t: Exception) {
            t.printStackTrace()
            try {
                openUrl(url, true)
            } catch (t2: Exception) {
                t2.printStackTrace()
            }
        }
    }

    override fun finish() {
        super.finish()
        // Runs after every finish call in this class, whether from the back icon or from the
        // bridge.
        PayResultReporter.reportResult(payType, resultCode, clientOrderId, serverOrderId)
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
        webView.settings.domStorageEnabled = true
        // Fixes page text at 100 percent so the system font scale does not enlarge it.
        webView.settings.textZoom = 100
        webView.settings.useWideViewPort = true
        // Registers the launcher before the activity is started
        resultLauncher


        val webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (!TextUtils.isEmpty(url)) {
                    val uri = Uri.parse(url)
                    if (uri != null) {
                        if ("intent" == uri.scheme) {
                            try {
                                val intent = Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME)
                                if (intent != null) {
                                    // Adding BROWSABLE and clearing component and selector limits
                                    // resolution to activities that accept browsable links for
                                    // this action and data, rather than a component named in the
                                    // URL.
                                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                                    intent.component = null
                                    intent.selector = null
                                    // Started only when an activity resolves, so a missing target
                                    // app leads to the fallback URL instead of a failed start.
                                    if (packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                                        startActivity(intent)
                                        return true
                                    }
                                    val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                                    if (fallbackUrl != null && !TextUtils.isEmpty(fallbackUrl)) {
                                        if (fallbackUrl.startsWith("market://")) {
                                            openUrlInMarket(fallbackUrl, false)
                                        } else {
                                            // A fallback that is not a store link replaces the
                                            // current page in the WebView.
                                            view?.loadUrl(fallbackUrl)
                                        }
                                        return true
                                    }
                                }
                            } catch (e1: Exception) {
                                // A malformed intent URL is printed and then reaches the scheme
                                // check below. The same happens when nothing resolves and there is
                                // no fallback. Because "intent" is not an allowed scheme, openUrl
                                // is tried.
                                e1.printStackTrace()
                            }
                        }
                        if (!allowedSchemes.contains(uri.scheme)) {
                            openUrl(url, true)
                            return true
                        }
                    }
                }
                // Only empty, http and https URLs reach here, and the default returns false so the
                // WebView loads them.
                return super.shouldOverrideUrlLoading(view, url)
            }
        }
        webView.webViewClient = webViewClient
        webView.addJavascriptInterface(PayerMaxJsBridge(), "android")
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

    fun openUrl(url: String?, isTask: Boolean) {
        // Null or empty URLs are ignored and launch errors are printed, so a link no app can open
        // does nothing visible.
        if (!TextUtils.isEmpty(url)) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                if (isTask) {
                    // Every caller in this class passes true, so these links always open in a new
                    // task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                startActivity(intent)
            } catch (t: Exception) {
                t.printStackTrace()
            }
        }
    }

    inner class PayerMaxJsBridge {
        @JavascriptInterface
        fun finish(resultCode: Int) {
            // Stored before finishing because finish reads it for the report.
            this@PayerMaxWebActivity.resultCode = resultCode
            this@PayerMaxWebActivity.finish()
        }
    }
}
