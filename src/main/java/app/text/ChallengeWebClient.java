package app.text;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alrovan.ipworks3ds.sdk.core.ClientWebChallengeListener;

import java.io.ByteArrayInputStream;

public class ChallengeWebClient extends WebViewClient {

    public final ClientWebChallengeListener listener;

    public ChallengeWebClient(ClientWebChallengeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        if (url == null) {
            return null;
        }

        Uri httpRequest = Uri.parse(url);
        return buildInterceptResponse(httpRequest);
    }

    /**
     * Hands callback URIs to the listener and logs any other navigation.
     *
     * @return always true, so the WebView never loads the URL itself
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url == null || url.length() == 0) {
            //nothing to process here
        } else {
            // check if URI is target of interception or other
            Uri navigation = Uri.parse(url);

            if (isCallbackUri(navigation)) {
                if (SummaryDefaults.decode("",
                        171, 11, 3).equalsIgnoreCase(navigation.getPath())) {
                    ThreeDsSdk sdk = ThreeDsSdk.INSTANCE;
                    sdk.prepareSession();
                    listener.openExternalUrl(listener, sdk.session);
                } else {
                    String queryParams = navigation.getQuery();
                    listener.submitChallenge(queryParams, null, listener, 0);
                }
            } else {
                ThreeDsSdk.INSTANCE.logInfo(SummaryDefaults.decode("",
                        182, 34, 127) + url);
            }
        }

        return true;
    }

    /**
     * Checks whether the URI matches the challenge callback host, scheme and path.
     *
     * @param navigation new uri
     * @return true if the uri is a callback uri
     */
    public boolean isCallbackUri(Uri navigation) {
        return SummaryDefaults.decode("",
                127, 6, 39).equalsIgnoreCase(navigation.getHost()) &&
                SummaryDefaults.decode("",
                        133, 5, 120).equalsIgnoreCase(navigation.getScheme()) &&
                (SummaryDefaults.decode("",
                        138, 10, 85).equalsIgnoreCase(navigation.getPath()) ||
                        SummaryDefaults.decode("",
                                148, 11, 85).equalsIgnoreCase(navigation.getPath()));
    }

    /**
     * Builder for the response returned by the resource interception.
     *
     * @param httpRequest uri requested
     */
    public final WebResourceResponse buildInterceptResponse(final Uri httpRequest) {
        if (isCallbackUri(httpRequest) || isRootPath(httpRequest)) {
        } else {
            ThreeDsSdk.INSTANCE.logInfo(SummaryDefaults.decode("",
                    69, 34, 93) + httpRequest.toString());
        }

        // either way, we return the same empty response
        return new WebResourceResponse(SummaryDefaults.decode("",
                103, 24, 50), ThreeDsSdk.UTF8.toString(), new ByteArrayInputStream(new byte[0]));
    }

    public final boolean isRootPath(Uri httpRequest) {
        return httpRequest.getPath() == null || httpRequest.getPath().equals(SummaryDefaults.decode("",
                159, 12, 68));
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return buildInterceptResponse(request.getUrl());
    }
}
