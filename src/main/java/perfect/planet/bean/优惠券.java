package perfect.planet.bean;

import com.cyririx.lib.bean.商品;

import java.io.Serializable;
import java.util.List;

/**
 * A discount offer from the coupon list (discount 6 or 8); remainTime and effectTime in seconds,
 * endTime in ms, popupTime in seconds (-1 at once).
 */
public class 优惠券 implements Serializable {
    private int id;
    private int discount;
    private long endTime;
    private int remainTime;
    private int effectTime;
    private String floatImg;
    private String popupImg;
    private int popupTime;
    private List<商品> goods;
    private List<商品> halfScreenGoods;

    public int getId() { return id; }
    public int getDiscount() { return discount; }
    public long getEndTime() { return endTime; }
    public void setEndTime(long endTime) { this.endTime = endTime; }
    public int getRemainTime() { return remainTime; }
    public void setRemainTime(int remainTime) { this.remainTime = remainTime; }
    public int getEffectTime() { return effectTime; }
    public String getFloatImg() { return floatImg; }
    public String getPopupImg() { return popupImg; }
    public int getPopupTime() { return popupTime; }
    public List<商品> getGoods() { return goods; }
    public List<商品> getHalfScreenGoods() { return halfScreenGoods; }
}
