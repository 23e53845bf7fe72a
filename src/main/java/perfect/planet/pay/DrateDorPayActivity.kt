/*
 * Runs one purchase from start to confirmation. It reads the product and pay type from the
 * launching intent, records the purchase start, asks the server to create an order, hands that
 * order to PayResultReporter.startPay and, when that reports success, polls the order status
 * endpoint until the server marks the order paid. Control moves initViews → createOrder →
 * launchPay → checkOrderStatus → sendWithRetry, each step started from the previous step's
 * callback. The fields source, touchPoint, goodsId, bookId and discountSku are set in initViews
 * and read again by the later callbacks for statistics, while retryCount is shared between
 * checkOrderStatus and sendWithRetry.
 */
package perfect.planet.pay

import android.view.LayoutInflater
import android.view.View
import com.cyririx.lib.Sera
import com.cyririx.lib.base.BaseActivity
import com.cyririx.lib.bean.EventPayBean
import com.cyririx.lib.event.EventCoins
import com.cyririx.lib.event.EventDiscount
import com.cyririx.lib.event.EventPayCancel
import com.cyririx.lib.event.EventPaySuccess
import com.cyririx.lib.http.Http
import com.cyririx.lib.http.HttpCallBack
import com.cyririx.lib.statistics.FbAndGg
import com.cyririx.lib.statistics.pay.支付统计
import com.cyririx.lib.utils.App
import com.cyririx.lib.utils.Log
import com.cyririx.lib.utils.SP
import com.cyririx.lib.utils.StatusBar
import com.cyririx.lib.utils.Timer
import com.cyririx.lib.utils.Toast
import org.json.JSONObject
import perfect.planet.R
import perfect.planet.bean.优惠券
import perfect.planet.databinding.ActivityDrateDorPayBinding
import config.BookFeatureFlags
import org.greenrobot.eventbus.EventBus
import payment.PayResultReporter
import payment.PayOrder

class DrateDorPayActivity : BaseActivity<ActivityDrateDorPayBinding>() {

    /**
     * Counts status requests already started; checkOrderStatus resets it to 0 and sendWithRetry
     * stops once it passes 3.
     */
    private var retryCount = 0
    private lateinit var source: String
    private lateinit var touchPoint: String
    private lateinit var goodsId: String
    private var bookId = 0
    /**
     * When non-null and source is "coupons", this selects the coupon variants of the start and
     * success statistics calls and supplies the id and discount check passed to them.
     */
    private var discountSku:优惠券? =null

    override fun initViews() {

        // -1 is MATCH_PARENT, so the window fills the screen in both directions.
        window.setLayout(-1, -1)
        StatusBar.透明化状态栏(this)
        StatusBar.setStatusBarMode(this, true)

        BookFeatureFlags.showLoadingImage(this, mBinding.loadingImage)

        mBinding.loading.visibility = View.VISIBLE

        // The !! calls throw if an extra is absent; an extra that is present but empty is caught
        // by the check below instead.
        source = intent.getStringExtra("来源")!!
        touchPoint = intent.getStringExtra("触点")!!
        val payType = intent.getStringExtra("支付类型")!!
        goodsId = intent.getStringExtra("商品ID")!!
        // Price defaults to 0.0 and bookId to 0; a bookId of 0 means createOrder sends no book_id
        // parameter.
        val price = intent.getDoubleExtra("商品价格", 0.0)
        bookId = this.intent.getIntExtra("book_id", 0)

        if (payType.isEmpty() || goodsId.isEmpty()) {
            finish()
            return
        }

        Log.d("zzs", "支付启动： $goodsId -- $payType")

        FbAndGg.get().purchase(this, source, bookId, payType, goodsId, "USD", price)

        // Read once here so the same coupon decides both the start statistics below and the
        // success statistics after the status check.
        discountSku = SP.get().getObject("current_discount_sku", 优惠券::class.java)
        if(source == "coupons" && discountSku != null){
            支付统计.get().优惠券发起支付("google_0", "coupons", "buy", goodsId, price.toString(),discountSku!!.discount==8)
        }else{
            支付统计.get().发起支付(payType, source, touchPoint, goodsId, price.toString())
        }

        // The order is created only after the purchase-start events are recorded.
        createOrder(payType, goodsId, price)
    }

    override fun inflate(inflater: LayoutInflater) = ActivityDrateDorPayBinding.inflate(layoutInflater)

    private fun checkOrderStatus(payType: String, orderId: String, callbackOrder: String) {

        try {
            runOnUiThread { mBinding.loading.visibility = View.VISIBLE }
        } catch (e: Exception) {

        }

        // Reset so every status check gets the full set of attempts, whatever earlier checks used.
        retryCount = 0

        val param = Sera.params()
        param["user_id"] = Sera.getUser().id
        param["token"] = Sera.getUser().token

        // orderNum here is the client order id reported by the payment result, not the number
        // returned by createOrder.
        param["orderNum"] = orderId

        sendWithRetry(BookFeatureFlags.orderStatusUrl(), param, payType, orderId, callbackOrder)
    }

    // Polls the order status with a growing delay and gives up after a few attempts
    private fun sendWithRetry(url: String, param: HashMap<String, Any>, payType: String, orderId: String, callbackOrder: String) {

        // Trace: retryCount goes 0, 1, 2, 3 across the attempts and the call after the fourth
        // request sees 4, hides the loading view and closes the screen.
        if (retryCount > 3) {

            try {
                mBinding.loading.visibility = View.GONE
                Toast.singleToast("Try again later")
            } catch (e: Exception) {
            }
            finish()
            return
        }

        // The delay grows as 2 × retryCount, so the attempts wait 0, 2, 4 and 6 timer units; the
        // block acts only on the tick whose value is 0.
        Timer().start(2 * (retryCount)) {

            if (it == 0L) {
                // Incremented before the request so the next recursive call computes the next,
                // longer delay.
                retryCount++

                Http().json(url, param, object : HttpCallBack() {
                    override fun onError(ex: Throwable) {
                        sendWithRetry(url, param, payType, orderId, callbackOrder)
                        Toast.singleToast(getString(R.string.网络错误))
                        finish()
                    }

                    override fun onResult(string: String) {
                        try {
                            val obj = JSONObject(string)
                            val error = obj.optInt("error")
                            val msg = obj.optString("msg")

                            // Only error 0 with status 1 ends polling; any other status, a
                            // non-zero error (after showing msg) or a parse failure falls through
                            // to the retry below.
                            if (error == 0) {

                                val data = obj.optJSONObject("data")!!

                                val status = data.optInt("status")

                                if (status == 1) {

                                    val couponType = data.optInt("coupon")
                                    val payMoney = data.optString("pay_money")
                                    val goods = data.optString("goods_id")
                                    val payTy = data.optInt("pay_type")
                                    val user = data.optString("user")
                                    val bookInfo = data.optJSONObject("book_info")
                                    val userPoint = data.optDouble("userPoint")

                                    mBinding.loading.visibility = View.GONE

                                    Toast.singleToast(getString(R.string.支付成功))

                                    // Local user data and points are updated from the response
                                    // before the success and coins events are posted.
                                    Sera.refresh(user)
                                    Sera.setPoints(userPoint.toFloat())

                                    EventBus.getDefault().post(EventPaySuccess(EventPayBean()))
                                    EventBus.getDefault().post(EventCoins())

                                    //刷新优惠券
                                    SP.get().putList("discount_sku",null)
                                    SP.get().putObject("current_discount_sku",null)
                                    EventBus.getDefault().post(EventDiscount(1))

                                    FbAndGg.get().purchaseSuccess(mContext, source, bookId, goodsId, payMoney.toDouble())

                                    // Uses the discountSku captured in initViews, since the stored
                                    // copy was just cleared above.
                                    if(source == "coupons" && discountSku != null){
                                        支付统计.get().优惠券支付成功(payType, goodsId, orderId, callbackOrder, payMoney, bookId, Sera.getUser().register_time,discountSku!!.discount==8,discountSku!!.id)
                                    }else{
                                        支付统计.get().支付成功(payType, goodsId, orderId, callbackOrder, payMoney, bookId, Sera.getUser().register_time)
                                    }

                                    finish()
                                    return
                                }

                            } else {
                                Toast.singleToast(msg)
                            }

                        } catch (e: java.lang.Exception) {
                            Log.e("zzs", e.message.toString())
                        }

                        // Reached for every result except confirmed success, so the next attempt
                        // runs with the increased retryCount.
                        sendWithRetry(url, param, payType, orderId, callbackOrder)
                    }
                })
            }
        }
    }

    private fun createOrder(payType: String, goodsId: String, price: Double) {

        try {
            val param = Sera.params()
            param["user_id"] = Sera.getUser().id
            param["token"] = Sera.getUser().token
            param["goods_id"] = goodsId
            param["money_us"] = price
            param["country"] = Sera.getUser().country
            param["activity_id"] = ""
            param["payType"] = payType
            param["pt"] = App.get().site

            // The order copies values from param via toString, so a price of 4.99 becomes "4.99";
            // its orderNum stays empty until the server responds, and book_id is added to param
            // only after this line.
            val order = PayOrder("", param["payType"].toString(), param["goods_id"].toString(), "USD", param["money_us"].toString(), param["user_id"].toString(), "", nickname = Sera.getUser().nickname)
            if (bookId > 0) {
                param["book_id"] = bookId
            }
            // The book id reaches the payment side only through this JSON text, for example
            // "bookId":12 when opened from book 12 and "bookId":0 otherwise.
            order.extra = "{\"language\":\"${Sera.getLanguage()}\", \"bookId\":${bookId}, \"v\":${App.get().versionCode}}"

            Http().json(BookFeatureFlags.createOrderUrl(), param, object : HttpCallBack() {
                override fun onError(ex: Throwable) {
                    try {
                        mBinding.loading.visibility = View.GONE
                    } catch (e: Exception) {
                    }
                    finish()
                }

                override fun onResult(string: String) {
                    try {
                        val json = JSONObject(string)
                        val code = json.optInt("error")
                        val msg = json.optString("msg")

                        // Only code 0 continues to payment; codes 2 and others both show msg and
                        // leave the screen open with the loading view hidden.
                        when (code) {
                            0 -> {
                                val data = json.optJSONObject("data")!!
                                val orderNum = data.optString("orderNum")
                                order.orderNum = orderNum
                                launchPay(order)
                            }

                            2 -> {
                                Toast.singleToast(msg)
                            }

                            else -> {
                                Toast.singleToast(msg)
                            }
                        }
                    } catch (e: Exception) {
                        Log.d("zzs", e.message.toString())
                    }

                    // Runs after every result, including when parsing threw, so the loading view
                    // is hidden in each case.
                    mBinding.loading.visibility = View.GONE
                }
            })
        } catch (e: Exception) {
            // Catches failures while building the parameters or the order, before any request is
            // sent.
            try {
                mBinding.loading.visibility = View.GONE
            } catch (e: Exception) {
            }
            finish()
        }
    }

    private fun launchPay(order: PayOrder) {

        Log.d("zmg", "发起支付:$order")

        PayResultReporter.startPay(this, order) { payResult ->

            Log.d("zmg", "payResult:$payResult")

            // A code outside these four matches no branch, so the screen neither closes nor
            // changes.
            when (payResult.code) {
                1000 -> {//支付成功

                    try {
                        Log.d("zzs", "onSuccess： ${payResult.channel} -- ${payResult.clientOrderId} -- ${payResult.serverOrderId}")
                        // The reported channel is used as the pay type for the status check and
                        // statistics, in place of the pay type from the intent; any null here
                        // throws and is handled by the catch below.
                        val code = payResult.channel!!
                        val orderId = payResult.clientOrderId!!
                        val callbackOrder = payResult.serverOrderId!!

                        checkOrderStatus(code, orderId, callbackOrder)
                    } catch (ex: java.lang.Exception) {

                        try {
                            Toast.singleToast("Unknown error")
                            mBinding.loading.visibility = View.GONE
                        } catch (e: Exception) {
                        }

                        finish()
                    }
                }

                2000 -> //支付错误
                {
                    Log.e("zzs", "onError： ${payResult.channel} -- ${payResult.error}")

                    // The error detail is empty when no error object is present, otherwise "code
                    // -- message".
                    支付统计.get().支付失败(payResult.channel, goodsId, payResult.clientOrderId, payResult.serverOrderId, source, touchPoint, if (payResult.error == null) "" else "${payResult.error!!.code} -- ${payResult.error!!.message}")

                    try {
                        if (payResult.error == null) {
                            Toast.centerToast("onError： ${payResult.channel}")
                        } else {
                            Toast.centerToast("onError： ${payResult.channel} -- ${payResult.error!!.code} -- ${payResult.error!!.message}")
                        }
                        mBinding.loading.visibility = View.GONE
                    } catch (e: Exception) {
                    }
                    finish()
                }

                3000 -> //支付取消
                {
                    Log.e("zzs", "onCancel： ${payResult.channel} -- ${payResult.error}")

                    // Only the cancel branch posts EventPayCancel, before recording the statistic.
                    EventBus.getDefault().post(EventPayCancel())
                    支付统计.get().支付取消(payResult.channel, goodsId, payResult.clientOrderId, payResult.serverOrderId, source, touchPoint, if (payResult.error == null) "" else "${payResult.error!!.code} -- ${payResult.error!!.message}")
                    try {
                        if (payResult.error == null) {
                            Toast.centerToast("onCancel： ${payResult.channel}")
                        } else {
                            Toast.centerToast("onCancel： ${payResult.channel} -- ${payResult.error!!.code} -- ${payResult.error!!.message}")
                        }
                        mBinding.loading.visibility = View.GONE
                    } catch (e: Exception) {
                    }
                    finish()
                }

                4000 -> //待确认
                {
                    try {
                        // This case closes the screen without polling the order status.
                        Toast.centerToast("待确认")
                        mBinding.loading.visibility = View.GONE
                    } catch (e: Exception) {
                    }

                    finish()
                }

            }
        }
    }

    /**
     * Each lifecycle override from here to the end only delegates to the superclass.
     */
    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onRestart() {
        super.onRestart()
    }
}
