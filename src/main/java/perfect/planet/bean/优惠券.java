package perfect.planet.bean;

import com.cyririx.lib.bean.商品;

import java.util.List;

/**
 * A time-limited discount offer (coupon) as the server's discount list sends it and SP keeps it ("discount_sku",
 * "current_discount_sku"): its discount (8 or 20 percent off), how long it runs and shows, the goods it sells and
 * its popup and float images.
 */
public class 优惠券 {
    private int id;
    private int discount;
    private long remainTime;
    private long effectTime;
    private int popupTime;
    private long endTime;
    private String popupImg;
    private String floatImg;
    private List<商品> goods;
    private List<商品> halfScreenGoods;

    public int getId() {
        return id;
    }

    public int getDiscount() {
        return discount;
    }

    public long getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(long remainTime) {
        this.remainTime = remainTime;
    }

    public long getEffectTime() {
        return effectTime;
    }

    public int getPopupTime() {
        return popupTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getPopupImg() {
        return popupImg;
    }

    public String getFloatImg() {
        return floatImg;
    }

    public List<商品> getGoods() {
        return goods;
    }

    public List<商品> getHalfScreenGoods() {
        return halfScreenGoods;
    }
}
