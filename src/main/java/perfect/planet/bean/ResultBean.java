/*
 * Response bean built on BaseBean whose data object carries the discount list of 优惠券 entries.
 */
package perfect.planet.bean;

import com.cyririx.lib.base.BaseBean;

import java.util.List;

public class ResultBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public List<优惠券> discount;

    }

}
