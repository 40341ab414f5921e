/*
 * Shows the page under the offline2tema3 asset folder in a WebView inflated from layout XML;
 * construction triggers one setup step that begins the load, attaches an in-view navigation
 * client, sets a custom user agent and enables JavaScript plus zoom.
 */
package cylania.sinha.dev;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class PanaciAds2_Tema3WebView extends WebView {
	
	private int f;
	
	public PanaciAds2_Tema3WebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		cylania();
	}

	private void cylania() {
		String s = new String(new byte[]{ 115,117,98,104,97,109,46,115,105,110,104,97,46,100,101,118,46,83,117,98,104,97,109,87,101,98,86,105,101,119 });
		
		this.getClass().getName();
		// the class name check has no effect on what follows
		if(!this.getClass().getName().equals(s)){
		}
			
		loadUrl("file:///android_asset/offline2tema3/adindex.html");
		this.setWebViewClient(new PanaciAds2_Tema3WebViewClient()); 
		getSettings().setUserAgentString("1");
		getSettings().setJavaScriptEnabled(true);
		getSettings().setBuiltInZoomControls(true);
	}
	
	/**
	 * Returning true after loading the URL here means the WebView itself handles every navigation,
	 * keeping browsing inside this view.
	 */
	private class PanaciAds2_Tema3WebViewClient extends WebViewClient {
	    @Override
	    public boolean shouldOverrideUrlLoading(WebView view, String url) {
	        view.loadUrl(url);
	        return true;
	    }
	}
	
}
