package config;

import android.app.Activity;
import android.widget.ImageView;

import com.sellano.beststory.R;
import com.sellano.beststory.http.ApiUrls;

/**
 * Per-app settings of the newer screens: the application id their component names are built on, the
 * theme, the optional features and the endpoint addresses they call, on the base address of ApiUrls.
 */
public class BookFeatureFlags {
    public static final BookFeatureFlags INSTANCE = new BookFeatureFlags();
    public static final String applicationId = "com.sellano.beststory";
    public static final Endpoints api = new Endpoints();

    public boolean isOrangeTheme() {
        return false;
    }

    /** This app's accent is red (#F12727), the colours PopupAndFloatingLayout uses for its application id. */
    public boolean isRedTheme() {
        return true;
    }

    public boolean isPurpleTheme() {
        return false;
    }

    /** Listening to books (those the server marks open_speech) is offered. */
    public static boolean isSpeechEnabled() {
        return true;
    }

    public static boolean isBookEnabled() {
        return false;
    }

    /** The loading picture pay screens show while they wait for the server. */
    public static void showLoadingImage(Activity activity, ImageView image) {
        image.setImageResource(R.drawable.loading_anim);
    }

    public static String createOrderUrl() {
        return ApiUrls.HOST + "pay/order/create";
    }

    public static String orderStatusUrl() {
        return ApiUrls.HOST + "pay/order/status";
    }

    public static class Endpoints {
        public String popupListUrl() {
            return ApiUrls.HOST + "popup/list";
        }

        public String discountListUrl() {
            return ApiUrls.HOST + "pay/discount/list";
        }

        public String useDiscountUrl() {
            return ApiUrls.HOST + "pay/discount/use";
        }
    }
}
