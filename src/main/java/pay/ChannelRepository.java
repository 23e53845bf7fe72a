package pay;

import android.content.Context;
import android.content.Intent;

import com.cyririx.lib.Sera;

import java.util.ArrayList;
import java.util.List;

import channel.ChannelItem;
import perfect.planet.pay.DrateDorPayActivity;

/**
 * The payment channels the newer recharge pages offer, and the start of a payment on one of them: it hands the item to
 * DrateDorPayActivity, which creates the order, pays through the channel and confirms it with the server.
 */
public class ChannelRepository {
    public static final ChannelRepository INSTANCE = new ChannelRepository();

    /**
     * Google Play when it is switched on, PayerMax where the user's region has it (Sera.PayerMax) and LivPay (UPI) for
     * users in India (印度, the name the region look-up stores).
     */
    public List<ChannelItem> getChannels() {
        List<ChannelItem> list = new ArrayList<>();
        if (Sera.Google == 1) list.add(new ChannelItem("Google Pay", "GooglePay"));
        if (Sera.PayerMax == 1) list.add(new ChannelItem("PayerMax", "PayerMax"));
        if ("印度".equals(Sera.getUser().country)) list.add(new ChannelItem("UPI", "LivPay"));
        return list;
    }

    /** money: the item's price in US dollars, as the goods list gives it. */
    public void startPay(Context context, String 来源, String 触点, String goodsId, String money, String payType, int bookId) {
        Intent intent = new Intent(context, DrateDorPayActivity.class)
                .putExtra("来源", 来源)
                .putExtra("触点", 触点)
                .putExtra("支付类型", payType)
                .putExtra("商品ID", goodsId)
                .putExtra("商品价格", Double.parseDouble(money))
                .putExtra("book_id", bookId);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
