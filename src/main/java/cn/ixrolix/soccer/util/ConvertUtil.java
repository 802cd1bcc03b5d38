/*
 * Static helpers that convert between strings, lists, arrays, maps and bundles, decode byte
 * responses that may be gzipped into text, and reshape server feed entities into display models.
 * parseNewsCom flattens one NewsColumn into a single NewsCom, using the payload that matches its
 * type_id. parseTaeSellerCategory groups a flat category list into a fixed set of eleven bundles.
 * The methods share no state and can be called in any order.
 */
package cn.ixrolix.soccer.util;

import android.os.Bundle;
import android.text.TextUtils;

import cn.ixrolix.soccer.bean.entity.Goods;
import cn.ixrolix.soccer.bean.entity.Img;
import cn.ixrolix.soccer.bean.entity.News;
import cn.ixrolix.soccer.bean.entity.NewsColumn;
import cn.ixrolix.soccer.bean.entity.NewsCom;
import cn.ixrolix.soccer.bean.entity.TaeSellerCategory;
import cn.ixrolix.soccer.bean.entity.TaeSellerCategoryBundle;
import cn.ixrolix.soccer.bean.entity.Video;
import cn.ixrolix.soccer.helper.GsonHelper;

import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.GZIPInputStream;

public class ConvertUtil {

	/**
	 * Returns a fixed-size list view backed by the given array, so add or remove on it throws
	 * UnsupportedOperationException, and writes to the array show through.
	 */
	public static List<String> parseArrayToList(String[] value) {
		return Arrays.asList(value);
	}

	public static String[] parseListToArray(List<String> value) {
		return value.toArray(new String[value.size()]);
	}

	/**
	 * Unboxes each element into a primitive array of the same length; a null element throws
	 * NullPointerException during unboxing.
	 */
	public static float[] parseListToArrayForFloat(List<Float> value) {
		float[] ret = new float[value.size()];
		for (int i = 0; i < value.size(); i++) {
			ret[i] = value.get(i);
		}
		return ret;
	}

	public static List<String> parseStringToList(String value) {
		// String.split drops trailing empty pieces, so "a,,b," gives [a, , b], while an empty
		// input gives a one-element list holding the empty string; the result is fixed-size, as
		// from parseArrayToList.
		return ConvertUtil.parseArrayToList(value.split(","));
	}

	/**
	 * Joins non-empty elements with commas and skips empty ones, so [a, "", b] gives "a,b"; a null
	 * list gives "", but a null element throws on equals.
	 */
	public static String parseListToString(List<String> value) {
		String ret = "";
		if (value != null) {
			for (int i = 0; i < value.size(); i++) {
				if (!value.get(i).equals("")) {
					// Testing ret rather than the index keeps skipped leading blanks from
					// producing a leading comma, so ["", b] gives "b", not ",b".
					if (ret.equals(""))
						ret += value.get(i);
					else
						ret += "," + value.get(i);
				}
			}
		}
		return ret;
	}

	public static List<String> parseJsonArray(String json) {
		// The anonymous TypeToken subclass captures the generic type ArrayList<String>, which Gson
		// needs because a plain class literal loses the element type to erasure.
		Type type = new TypeToken<ArrayList<String>>() {
		}.getType();
		return GsonHelper.get().fromJson(json, type);
	}

	public static String parseStringLimitChar(String str, int limit) {
		// Length counts UTF-16 chars; text longer than limit is cut to limit chars plus "...", so
		// ("abcdef", 3) gives "abc...", while text of exactly limit chars comes back unchanged.
		if (str.length() > limit) {
			str = str.substring(0, limit) + "...";
		}
		return str;
	}

	public static Map<String, String> sortMapByKey(Map<String, String> map) {
		// Null or empty input gives null, not an empty map, so callers must null-check the result.
		if (map == null || map.isEmpty()) {
			return null;
		}
		// The comparator is String natural order, so keys sort by UTF-16 code unit ("B" before
		// "a"), and a null key would throw in compareTo; the result is a new TreeMap and the input
		// map is left as it was.
		Map<String, String> sortMap = new TreeMap<String, String>(
				new Comparator<String>() {
					public int compare(String s1, String s2) {
						return s1.compareTo(s2);
					}
				});
		sortMap.putAll(map);
		return sortMap;

	}

	/**
	 * Line breaks are lost because readLine strips them and lines are appended with nothing
	 * between; bytes are decoded with the platform default charset.
	 */
	public static String getRealString(byte[] data) {
		// The first two bytes are read before the try block, so an array shorter than two bytes
		// throws ArrayIndexOutOfBoundsException to the caller instead of giving null.
		byte[] head = new byte[2];
		head[0] = data[0];
		head[1] = data[1];
		// The second byte is masked to 0..255 so its sign bit does not spread into the high byte;
		// the first byte is shifted as a signed value.
		int magic = (head[0] << 8) | (head[1] & 0xff);
		boolean zip = false;
		// 8075 == 0x1f8b, the gzip magic header
		if (magic == 8075) {
			zip = true;
		}
		StringBuilder sb = new StringBuilder();
		// Any read or decompression failure is printed and gives null, never the partial text.
		try {
			ByteArrayInputStream bis = new ByteArrayInputStream(data);
			InputStream is;
			if (zip) {
				is = new GZIPInputStream(bis);
			} else {
				is = bis;
			}
			BufferedReader rd = new BufferedReader(new InputStreamReader(is),
					1000);
			String line = rd.readLine();
			while (line != null) {
				sb.append(line);
				line = rd.readLine();
			}
			is.close();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return sb.toString();
	}

	/**
	 * Unlike getRealString, keeps line structure by appending '\n' after every line, including the
	 * last, so "a\r\nb" becomes "a\nb\n"; the stream is closed quietly whether reading succeeds or
	 * throws, and read errors still reach the caller as IOException.
	 */
	public static String convertStreamToString(InputStream is) throws IOException {
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(is), 1024);
			StringBuilder sb = new StringBuilder();
			String line;
			while ((line = reader.readLine()) != null) {
				sb.append(line).append('\n');
			}
			return sb.toString();
		} finally {
			StreamUtil.closeQuietly(is);
		}
	} 
	
	/**
	 * Renders each entry as key=value followed by \r\n, with a null value written as "null"; entry
	 * order follows the Bundle's key set.
	 */
	public static String parseBundle(Bundle data) {
		StringBuilder sb = new StringBuilder();
		for (String key : data.keySet()) {
			sb.append(key + "=" + (data.get(key) == null ? "null" : data.get(key).toString()) + "\r\n");
		}
		return sb.toString();
	}

	/**
	 * Same key=value\r\n layout as parseBundle, in the map's iteration order.
	 */
	public static String parseMap(Map<String, Object> data) {
		StringBuilder sb = new StringBuilder();
		for (String key : data.keySet()) {
			sb.append(key + "=" + (data.get(key) == null ? "null" : data.get(key).toString()) + "\r\n");
		}
		return sb.toString();
	}

	/**
	 * Returns null only when args or its type_id is null; otherwise it returns an object whose
	 * type_id is set, and when type_id matches no branch or that branch's payload is missing or
	 * empty, every other field stays null.
	 */
	public static NewsCom parseNewsCom(NewsColumn args) {
		NewsCom newsCom = null;
		if (null != args && null != args.getType_id()) {
			newsCom = new NewsCom();

			// Every field starts null and each branch assigns only what its source supplies, so
			// the setter block at the end runs unchanged for all types.
			String img_url = null;
			String desc = null;
			String plates_img = null;
			String title = null;
			String read_number = null;
			String comment_number = null;
			String plates_type = null;
			String plates_id = null;
			String plates_name = null;
			String link_type = null;
			String id = null;
			String url = null;
			String topic_id = null;
			String img_id = null;
			NewsCom video_2 = null;
			List<String> img_url_list = null;
			String img_url_2 = null;
			String is_collected = null;
			String topic_article_number = null;
			String show_type = null;
			String info_type = null;
			String info_type_position = null;
			String share_url = null;
			List<Goods> goodses = null;
			String goodsGroupName = null;
			String openid = null;
			String price = null;
			String secondimg_url = null;

			// News maps nearly field for field; image-only fields, the second video and the goods
			// group stay null.
			if (args.getType_id().equals(Params.TYPE_ID_NEWS) && args.getNews() != null) {
				News news = args.getNews();
				img_url = news.getImg_url();
				desc = news.getDesc();
				plates_img = news.getPlates_new_img();
				title = news.getTitle();
				read_number = news.getRead_number();
				comment_number = news.getComment_number();
				plates_type = news.getPlates_type();
				plates_id = news.getPlates_id();
				plates_name = news.getPlates_name();
				link_type = news.getLink_type();
				id = news.getId();
				url = news.getUrl();
				topic_id = news.getTopic_id();
				img_id = null;
				video_2 = null;
				img_url_list = null;
				img_url_2 = null;
				is_collected = news.getIs_collected();
				topic_article_number = news.getTopic_article_number();
				show_type = news.getShow_type();
				info_type = news.getInfo_type();
				info_type_position = news.getInfo_type_position();
				share_url = news.getShare_url();
				goodses = null;
				goodsGroupName = null;
				openid = news.getOpenid();
				price = news.getPrice();
				secondimg_url = news.getSecondimg_url();
			} else if (args.getType_id().equals(Params.TYPE_ID_IMAGE) && args.getImg() != null
					&& args.getImg().getImg_url() != null
					&& args.getImg().getImg_url().size() > 0) {
				// The image branch needs a non-empty URL list; the first URL fills img_url, while
				// link, id, url, topic and price fields stay null.
				Img img = args.getImg();
				img_url = img.getImg_url().get(0);
				desc = img.getDesc();
				plates_img = img.getPlates_new_img();
				title = img.getTitle();
				read_number = img.getRead_number();
				comment_number = img.getComment_number();
				plates_type = img.getPlates_type();
				plates_id = img.getPlates_id();
				plates_name = img.getPlates_name();
				link_type = null;
				id = null;
				url = null;
				topic_id = null;
				img_id = img.getImg_id();
				video_2 = null;
				// The full list and second URL are set only when there are at least two, so a
				// one-image entry leaves img_url_list and img_url_2 null; with [u0, u1, u2],
				// img_url is u0, img_url_2 is u1 and the list keeps all three.
				if (img.getImg_url().size() > 1) {
					img_url_list = img.getImg_url();
					img_url_2 = img.getImg_url().get(1);
				}
				is_collected = img.getIs_collected();
				topic_article_number = null;
				show_type = null;
				info_type = img.getInfo_type();
				info_type_position = img.getInfo_type_position();
				share_url = img.getShare_url();
				goodses = null;
				goodsGroupName = null;
				openid = null;
				price = null;
				secondimg_url = null;
			} else if (args.getType_id().equals(Params.TYPE_ID_VIDEO) && args.getVideo() != null
					&& args.getVideo().size() > 0) {

				// Only the first two videos are used: the first fills the outer NewsCom, and a
				// second, if present, becomes a nested NewsCom in video_2 with the same type_id;
				// any further videos are ignored.
				Video video = args.getVideo().get(0);
				img_url = video.getImg_url();
				desc = video.getDesc();
				plates_img = video.getPlates_new_img();
				title = video.getTitle();
				read_number = video.getRead_number();
				comment_number = video.getComment_number();
				plates_type = video.getPlates_type();
				plates_id = video.getPlates_id();
				plates_name = video.getPlates_name();
				link_type = video.getLink_type();
				id = video.getId();
				url = video.getUrl();
				topic_id = video.getTopic_id();
				img_id = null;
				if(args.getVideo().size() > 1){
					Video video2 = args.getVideo().get(1);
					video_2 = new NewsCom();
					video_2.setType_id(args.getType_id());
					video_2.setImg_url(video2.getImg_url());
					video_2.setDesc(video2.getDesc());
					video_2.setPlates_img(video2.getPlates_img());
					video_2.setTitle(video2.getTitle());
					video_2.setRead_number(video2.getRead_number());
					video_2.setComment_number(video2.getComment_number());
					video_2.setPlates_type(video2.getPlates_type());
					video_2.setPlates_id(video2.getPlates_id());
					video_2.setPlates_name(video2.getPlates_name());
					video_2.setLink_type(video2.getLink_type());
					video_2.setId(video2.getId());
					video_2.setUrl(video2.getUrl());
					video_2.setTopic_id(video2.getTopic_id());
					video_2.setImg_id(null);
					video_2.setImg_url_list(null);
					video_2.setImg_url_2(null);
					video_2.setIs_collected(video2.getIs_collected());
					video_2.setTopic_article_number(video2.getTopic_article_number());
					video_2.setShow_type(video2.getShow_type());
					video_2.setInfo_type(video2.getInfo_type());
					video_2.setInfo_type_position(video2.getInfo_type_position());
					video_2.setShare_url(video2.getShare_url());
					video_2.setGoodses(null);
					video_2.setGoodsGroupName(null);
					video_2.setOpenid(video2.getOpenid());
					video_2.setPrice(null);
					video_2.setSecondimg_url(video2.getSecondimg_url());
				}
				img_url_list = null;
				img_url_2 = null;
				is_collected = video.getIs_collected();
				topic_article_number = video.getTopic_article_number();
				show_type = video.getShow_type();
				info_type = video.getInfo_type();
				info_type_position = video.getInfo_type_position();
				share_url = video.getShare_url();
				goodses = null;
				goodsGroupName = null;
				openid = video.getOpenid();
				price = null;
				secondimg_url = video.getSecondimg_url();
			} else if (args.getType_id().equals(Params.TYPE_ID_EQUIP) && args.getGoods() != null) {
				// A single goods item maps like news, including price, with the image,
				// second-video and group fields null.
				Goods goods = args.getGoods();
				img_url = goods.getImg_url();
				desc = goods.getDesc();
				plates_img = goods.getPlates_new_img();
				title = goods.getTitle();
				read_number = goods.getRead_number();
				comment_number = goods.getComment_number();
				plates_type = goods.getPlates_type();
				plates_id = goods.getPlates_id();
				plates_name = goods.getPlates_name();
				link_type = goods.getLink_type();
				id = goods.getId();
				url = goods.getUrl();
				topic_id = goods.getTopic_id();
				img_id = null;
				video_2 = null;
				img_url_list = null;
				img_url_2 = null;
				is_collected = goods.getIs_collected();
				topic_article_number = goods.getTopic_article_number();
				show_type = goods.getShow_type();
				info_type = goods.getInfo_type();
				info_type_position = goods.getInfo_type_position();
				share_url = goods.getShare_url();
				goodses = null;
				goodsGroupName = null;
				openid = goods.getOpenid();
				price = goods.getPrice();
				secondimg_url = goods.getSecondimg_url();
			} else if (args.getType_id().equals(Params.TYPE_ID_EQUIP_GROUP) && args.getGoodses() != null && args.getGoodses().size() > 0) {
				// A group entry sets only goodses and goodsGroupName; display fields such as title
				// and img_url stay null.
				goodses = args.getGoodses();
				// The group name comes from an entry whose id is the literal text "null"; if
				// several match, the last one wins, and if none match the name stays null.
				for(int i = 0; i < goodses.size(); i++){
					if(!TextUtils.isEmpty(goodses.get(i).getId())){
						if(goodses.get(i).getId().equals("null")){
							goodsGroupName = goodses.get(i).getTitle();
						}
					}
				}
			}
			// type_id is copied even when no branch matched, so callers can still tell the
			// column's type.
			newsCom.setType_id(args.getType_id());
			newsCom.setImg_url(img_url);
			newsCom.setDesc(desc);
			newsCom.setPlates_img(plates_img);
			newsCom.setTitle(title);
			newsCom.setRead_number(read_number);
			newsCom.setComment_number(comment_number);
			newsCom.setPlates_type(plates_type);
			newsCom.setPlates_id(plates_id);
			newsCom.setPlates_name(plates_name);
			newsCom.setLink_type(link_type);
			newsCom.setId(id);
			newsCom.setUrl(url);
			newsCom.setTopic_id(topic_id);
			newsCom.setImg_id(img_id);
			newsCom.setVideo_2(video_2);
			newsCom.setImg_url_list(img_url_list);
			newsCom.setImg_url_2(img_url_2);
			newsCom.setIs_collected(is_collected);
			newsCom.setTopic_article_number(topic_article_number);
			newsCom.setShow_type(show_type);
			newsCom.setInfo_type(info_type);
			newsCom.setInfo_type_position(info_type_position);
			newsCom.setShare_url(share_url);
			newsCom.setGoodses(goodses);
			newsCom.setGoodsGroupName(goodsGroupName);
			newsCom.setOpenid(openid);
			newsCom.setPrice(price);
			newsCom.setSecondimg_url(secondimg_url);
		}

		return newsCom;
	}

	/**
	 * Shortens counts above 999 to thousands with one decimal, e.g. "1234" becomes 1.234 and then
	 * "1.2k"; counts up to 999 and negative values return the original string unchanged (so "007"
	 * stays "007"), and null or non-numeric input returns "0".
	 */
	public static String parseCommentNumber(String comment_number) {

		try {
			int count = Integer.valueOf(comment_number);
			float value = count;
			if (value > 999) {
				value = count / 1000.0f;
				// The ".0" pattern uses the default locale's decimal separator and DecimalFormat's
				// default HALF_EVEN rounding, so 1999 formats as "2.0k".
				DecimalFormat formatter = new DecimalFormat(".0");
				comment_number = formatter.format(value) + "k";
			}
		} catch (Exception e) {
			e.printStackTrace();
			comment_number = "0";
		}
		return comment_number;
	}

	/**
	 * A child entry, whose parent_cid equals one of the eleven fixed ids, is appended to that
	 * bundle's item list; a root entry, with parent_cid 0, names the bundle whose id equals its
	 * own cid; entries matching neither are dropped.
	 */
	public static List<TaeSellerCategoryBundle> parseTaeSellerCategory(List<TaeSellerCategory> taeSellerCategoryAllOrigin) {
		List<TaeSellerCategoryBundle> mListTaeCategoryAll = new ArrayList<TaeSellerCategoryBundle>();

		TaeSellerCategoryBundle taeSellerCategoryBundleShirtMount = new TaeSellerCategoryBundle();
		TaeSellerCategoryBundle taeSellerCategoryBundleLeagueYingchao = new TaeSellerCategoryBundle();
		TaeSellerCategoryBundle taeSellerCategoryBundleLeagueXijia = new TaeSellerCategoryBundle();
		TaeSellerCategoryBundle taeSellerCategoryBundleLeagueDejia = new TaeSellerCategoryBundle();
		TaeSellerCategoryBundle taeSellerCategoryBundleLeagueYijia = new TaeSellerCategoryBundle();
		TaeSellerCategoryBundle taeSellerCategoryBundleLeagueFajia = new TaeSellerCategoryBundle();
		TaeSellerCategoryBundle taeSellerCategoryBundleLeagueZhongchao = new TaeSellerCategoryBundle();
		TaeSellerCategoryBundle taeSellerCategoryBundleLeagueGuojia = new TaeSellerCategoryBundle();
		TaeSellerCategoryBundle taeSellerCategoryBundleLeagueQita = new TaeSellerCategoryBundle();
		TaeSellerCategoryBundle taeSellerCategoryBundleAround = new TaeSellerCategoryBundle();
		TaeSellerCategoryBundle taeSellerCategoryBundleCustom = new TaeSellerCategoryBundle();

		// Input order does not matter: bundles are filled in place, so children may come before or
		// after their root.
		int count = taeSellerCategoryAllOrigin.size();
		for (int i = 0; i < count; i++) {

			TaeSellerCategory taeSellerCategory = taeSellerCategoryAllOrigin.get(i);

			// Integer.valueOf throws NumberFormatException on a null or non-numeric parent_cid,
			// which aborts the whole grouping.
			switch (Integer.valueOf(taeSellerCategory.getParent_cid())) {
				case 1189710300:
					taeSellerCategoryBundleLeagueYingchao.getTaeSellerCategoryItem().add(taeSellerCategory);
					break;
				case 1189711500:
					taeSellerCategoryBundleShirtMount.getTaeSellerCategoryItem().add(taeSellerCategory);
					break;
				case 1189712653:
					taeSellerCategoryBundleCustom.getTaeSellerCategoryItem().add(taeSellerCategory);
					break;
				case 1189713149:
					taeSellerCategoryBundleAround.getTaeSellerCategoryItem().add(taeSellerCategory);
					break;
				case 1196859221:
					taeSellerCategoryBundleLeagueXijia.getTaeSellerCategoryItem().add(taeSellerCategory);
					break;
				case 1196859222:
					taeSellerCategoryBundleLeagueYijia.getTaeSellerCategoryItem().add(taeSellerCategory);
					break;
				case 1196859223:
					taeSellerCategoryBundleLeagueDejia.getTaeSellerCategoryItem().add(taeSellerCategory);
					break;
				case 1196859224:
					taeSellerCategoryBundleLeagueZhongchao.getTaeSellerCategoryItem().add(taeSellerCategory);
					break;
				case 1196859225:
					taeSellerCategoryBundleLeagueFajia.getTaeSellerCategoryItem().add(taeSellerCategory);
					break;
				case 1196859226:
					taeSellerCategoryBundleLeagueGuojia.getTaeSellerCategoryItem().add(taeSellerCategory);
					break;
				case 1196859227:
					taeSellerCategoryBundleLeagueQita.getTaeSellerCategoryItem().add(taeSellerCategory);
					break;
				// Root entries are matched by their own cid against the same ids; a later root
				// with the same cid overwrites the earlier cid and name.
				case 0:
					switch (Integer.valueOf(taeSellerCategory.getCid())) {
						case 1189710300:
							taeSellerCategoryBundleLeagueYingchao.setCid(taeSellerCategory.getCid());
							taeSellerCategoryBundleLeagueYingchao.setName(taeSellerCategory.getName());
							break;
						case 1189711500:
							taeSellerCategoryBundleShirtMount.setCid(taeSellerCategory.getCid());
							taeSellerCategoryBundleShirtMount.setName(taeSellerCategory.getName());
							break;
						case 1189712653:
							taeSellerCategoryBundleCustom.setCid(taeSellerCategory.getCid());
							taeSellerCategoryBundleCustom.setName(taeSellerCategory.getName());
							break;
						case 1189713149:
							taeSellerCategoryBundleAround.setCid(taeSellerCategory.getCid());
							taeSellerCategoryBundleAround.setName(taeSellerCategory.getName());
							break;
						case 1196859221:
							taeSellerCategoryBundleLeagueXijia.setCid(taeSellerCategory.getCid());
							taeSellerCategoryBundleLeagueXijia.setName(taeSellerCategory.getName());
							break;
						case 1196859222:
							taeSellerCategoryBundleLeagueYijia.setCid(taeSellerCategory.getCid());
							taeSellerCategoryBundleLeagueYijia.setName(taeSellerCategory.getName());
							break;
						case 1196859223:
							taeSellerCategoryBundleLeagueDejia.setCid(taeSellerCategory.getCid());
							taeSellerCategoryBundleLeagueDejia.setName(taeSellerCategory.getName());
							break;
						case 1196859224:
							taeSellerCategoryBundleLeagueZhongchao.setCid(taeSellerCategory.getCid());
							taeSellerCategoryBundleLeagueZhongchao.setName(taeSellerCategory.getName());
							break;
						case 1196859225:
							taeSellerCategoryBundleLeagueFajia.setCid(taeSellerCategory.getCid());
							taeSellerCategoryBundleLeagueFajia.setName(taeSellerCategory.getName());
							break;
						case 1196859226:
							taeSellerCategoryBundleLeagueGuojia.setCid(taeSellerCategory.getCid());
							taeSellerCategoryBundleLeagueGuojia.setName(taeSellerCategory.getName());
							break;
						case 1196859227:
							taeSellerCategoryBundleLeagueQita.setCid(taeSellerCategory.getCid());
							taeSellerCategoryBundleLeagueQita.setName(taeSellerCategory.getName());
							break;
					}
					break;

			}
		}
		// All eleven bundles are returned in this fixed order, even when one received no items or
		// no root entry.
		mListTaeCategoryAll.add(taeSellerCategoryBundleShirtMount);
		mListTaeCategoryAll.add(taeSellerCategoryBundleLeagueYingchao);
		mListTaeCategoryAll.add(taeSellerCategoryBundleLeagueXijia);
		mListTaeCategoryAll.add(taeSellerCategoryBundleLeagueDejia);
		mListTaeCategoryAll.add(taeSellerCategoryBundleLeagueYijia);
		mListTaeCategoryAll.add(taeSellerCategoryBundleLeagueFajia);
		mListTaeCategoryAll.add(taeSellerCategoryBundleLeagueZhongchao);
		mListTaeCategoryAll.add(taeSellerCategoryBundleLeagueGuojia);
		mListTaeCategoryAll.add(taeSellerCategoryBundleLeagueQita);
		mListTaeCategoryAll.add(taeSellerCategoryBundleAround);
		mListTaeCategoryAll.add(taeSellerCategoryBundleCustom);
		return mListTaeCategoryAll;
	}
}
