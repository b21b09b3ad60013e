package com.google.appinventor.components.runtime;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Stand-in for the app runtime's WebViewer: a web page on the screen. */
public class WebViewer implements Component {
  private final Form container;
  private final WebView view;
  private boolean ignoreSslErrors;
  private boolean useExternalBrowser;

  public WebViewer(Form container) {
    this.container = container;
    view = new WebView(container);
    view.setWebViewClient(new WebViewClient() {
      @Override
      public boolean shouldOverrideUrlLoading(WebView page, String url) {
        if (useExternalBrowser) {
          container.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
        return useExternalBrowser;
      }

      @Override
      public void onReceivedSslError(WebView page, SslErrorHandler handler, SslError error) {
        if (ignoreSslErrors) {
          handler.proceed();
        } else {
          handler.cancel();
        }
      }
    });
    container.add(view);
  }

  public void Height(int height) {
    container.resize(view, height, false);
  }

  public void Width(int width) {
    container.resize(view, width, true);
  }

  public void HomeUrl(String url) {
    view.loadUrl(url);
  }

  public void IgnoreSslErrors(boolean ignore) {
    ignoreSslErrors = ignore;
  }

  public void UseExternalBrowser(boolean external) {
    useExternalBrowser = external;
  }

  public void Visible(boolean visible) {
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  public void ZoomDisplay(boolean zoom) {
    view.getSettings().setDisplayZoomControls(zoom);
  }
}
