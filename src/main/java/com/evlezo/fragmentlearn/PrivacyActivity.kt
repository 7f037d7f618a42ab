/*
 * Shows one of two documents in a WebView, chosen by the TYPE_PRIVACY int extra: 1 picks the
 * first, any other value the second, and without extras nothing loads. The WebViewClient keeps
 * document links inside the view and sends redirect links to another app through ACTION_VIEW. Any
 * other link triggers back navigation. JavaScript is turned on before the first load.
 */
package com.evlezo.fragmentlearn

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.evlezo.fragmentlearn.databinding.ActivityPrivacyBinding

class PrivacyActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPrivacyBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivityPrivacyBinding>(
            this,
            R.layout.activity_privacy
        )


        val bundle = intent.extras
        if (bundle != null) {
            // getInt returns 0 when the key is missing, so extras without TYPE_PRIVACY load the
            // second document.
            if (bundle.getInt("TYPE_PRIVACY") == 1) {
                loadUrl("https://docs.google.com/document/d/EXAMPLE_DOCUMENT_ID_ONE/edit")
            } else {
                loadUrl("https://docs.google.com/document/d/EXAMPLE_DOCUMENT_ID_TWO/edit")
            }
        }

    }

    private fun loadUrl(urlApp: String) {
        binding.webView.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }

            // Returning true stops the WebView from loading the URL itself, so only the first
            // branch leads to a load.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url != null) {
                    if (url.contains("https://docs.google.com/document")) {
                        view?.loadUrl(url)
                        return false
                    } else if (url.contains("https://www.google.com/url")) {

                        val i = Intent(Intent.ACTION_VIEW)
                        i.data = Uri.parse(url)
                        startActivity(i)
                    } else {
                        onBackPressedDispatcher.onBackPressed()
                    }
                }
                // A null url also falls through to here and is ignored.
                return true
            }
        })
        binding.webView.getSettings().setJavaScriptEnabled(true)
        binding.webView.loadUrl(urlApp)

    }
}
