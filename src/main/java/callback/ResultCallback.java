package callback;

/**
 * The answer of a dialog: DialogUtils.showPrivacyPolicy gives 0 for agreed and 2 for declined.
 */
public interface ResultCallback {
    void onResult(int result);
}
