/*
 * Carries a points balance as an int, a custom text form of it, and a list of point amounts that
 * can be selected.
 */
package com.jalvilia.net.response;

import com.sky.novel.pojo.BaseBean;

import java.util.List;

public class PointsConfiguration extends BaseBean {
    public int balance;
    public String balanceCustom;
    public List<Integral> integralsList;

    public static class Integral extends BaseBean {
        public boolean canSelect;
        public boolean hasSelect;
        public int integrals;
    }
}
