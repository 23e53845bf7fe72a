// Stand-in for the DrateDor payment SDK's result (payment.PayResult), which no registry serves: code 1000 paid,
// 2000 failed, 3000 cancelled, 4000 waiting for confirmation.
package payment;

public final class PayResult {
    public final int code;
    public final String channel;
    public final String clientOrderId;
    public final String serverOrderId;
    public final Error error;

    PayResult(int code, String channel, String clientOrderId, String serverOrderId, Error error) {
        this.code = code;
        this.channel = channel;
        this.clientOrderId = clientOrderId;
        this.serverOrderId = serverOrderId;
        this.error = error;
    }

    @Override
    public String toString() {
        return "PayResult(code=" + code + ", channel=" + channel + ", clientOrderId=" + clientOrderId + ", serverOrderId=" + serverOrderId
                + ", error=" + error + ")";
    }

    public static final class Error {
        public final int code;
        public final String message;

        Error(int code, String message) {
            this.code = code;
            this.message = message;
        }

        @Override
        public String toString() {
            return code + " " + message;
        }
    }
}
