/*
 * Static LitePal helpers for Merchant rows: lookup, update and delete match on the mid column,
 * while insert saves the bean as it is.
 */
package com.cydarel.parkclient.navmenu.db;

import java.util.List;

import org.litepal.LitePal;

public class DBUtil {
    public static boolean insertMerchantBean(Merchant bean){
        try {
            return bean.save();
        }catch (Exception e){
            // A failed save is logged and reported as false rather than thrown, so callers only
            // see the boolean.
            e.printStackTrace();
            return false;
        }
    }
    public static Merchant merchantBeanById(String id){
        List<Merchant> merchantBeanList = LitePal.where("mid = ?",id).find(Merchant.class);
        // Returns only the first row matching mid, or null when no row matches.
        if(merchantBeanList != null && merchantBeanList.size() >0){
            return merchantBeanList.get(0);
        }
        return null;
    }
    public static boolean updateMerchantBean(Merchant bean){
        // Updates the rows whose mid equals the bean's mid, or inserts the bean when none match.
        return bean.saveOrUpdate("mid = ?",bean.getMid());
    }

    public static void deleteByMerchantBeanId(String id){
        LitePal.deleteAll(Merchant.class,"mid = ?",id);
    }
}
