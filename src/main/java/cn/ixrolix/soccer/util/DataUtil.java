/*
 * Returns fixed sample data built in memory with no I/O: a list of five strings and a list of five
 * Goods entries. Each call builds a fresh mutable list, so callers can add to or sort the result
 * without affecting later calls.
 */
package cn.ixrolix.soccer.util;

import cn.ixrolix.soccer.bean.entity.Goods;

import java.util.ArrayList;
import java.util.List;

public class DataUtil {

    public static List<String> getFakeDataString() {
        List<String> datas = new ArrayList<String>();
        datas.add("测试1");
        datas.add("测试2");
        datas.add("测试3");
        datas.add("测试4");

        datas.add("测试5");
        return datas;
    }

    public static ArrayList<Goods> getFakeDataGoods() {
        ArrayList<Goods> mData = new ArrayList<Goods>();

        // One image URL is shared by all five goods; only the title, price and openid differ
        // between entries.
        String url = "http://files.example/userfiles/a78493d9cc7d4194abaa60a9527562e7/images/cms/article/2016/01/2007111817059482_2(2).jpg";
        Goods bean = new Goods();
        bean.setImg_url(url);
        bean.setTitle("测试商品1-请不要拍");
        bean.setPrice("100001");
        bean.setOpenid("AAH--Ux2ACQ5D58PxjswNosp");
        mData.add(bean);

        // A new Goods is assigned before each entry because adding the same instance again would
        // make several list slots point at one object.
        bean = new Goods();
        bean.setImg_url(url);
        bean.setTitle("测试商品2-请不要拍");
        bean.setPrice("100002");
        bean.setOpenid("527389353292");
        mData.add(bean);

        bean = new Goods();
        bean.setImg_url(url);
        bean.setTitle("乐天妈妈手派饼干");
        bean.setPrice("100003");
        bean.setOpenid("37196464781");
        mData.add(bean);

        bean = new Goods();
        bean.setImg_url(url);
        bean.setTitle("KFAN iPhone6钢化膜 苹果6s钢化玻璃膜4.7寸超薄高清贴膜防爆膜");
        bean.setPrice("100004");
        bean.setOpenid("526305044343");
        mData.add(bean);

        bean = new Goods();
        bean.setImg_url(url);
        bean.setTitle("迅雷会员出租12H0.01");
        bean.setPrice("100005");
        bean.setOpenid("524973408346");
        mData.add(bean);

        return mData;
    }

}
