/*
 * Binds EquipShirtActivity's eight category text views. inject looks up each required id in
 * source, casts it to TextView, stores it in its field and gives it a click listener that forwards
 * the clicked view to target.onClicks; reset nulls the same eight fields.
 */
package cn.ixrolix.soccer.activity.equip;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.ixrolix.soccer.R;

public class EquipShirtActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final cn.ixrolix.soccer.activity.equip.EquipShirtActivity target, Object source) {
    View view;
    // The string names the field and method and goes into the error ButterKnife raises when the id
    // is absent from the layout.
    view = finder.findRequiredView(source, R.id.tv_category_league_yingchao, "field 'mBtnCategoryLeagueYingchao' and method 'onClicks'");
    target.mBtnCategoryLeagueYingchao = (TextView) view;
    // Every listener forwards to the same onClicks, which tells the buttons apart by view id, so
    // each binding here needs a matching case there.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          // target is declared final so these anonymous listeners can capture it.
          target.onClicks(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_category_league_xijia, "field 'mBtnCategoryLeagueXijia' and method 'onClicks'");
    target.mBtnCategoryLeagueXijia = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClicks(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_category_league_dejia, "field 'mBtnCategoryLeagueDejia' and method 'onClicks'");
    target.mBtnCategoryLeagueDejia = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClicks(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_category_league_yijia, "field 'mBtnCategoryLeagueYijia' and method 'onClicks'");
    target.mBtnCategoryLeagueYijia = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClicks(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_category_league_fajia, "field 'mBtnCategoryLeagueFajia' and method 'onClicks'");
    target.mBtnCategoryLeagueFajia = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClicks(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_category_league_zhongchao, "field 'mBtnCategoryLeagueZhongchao' and method 'onClicks'");
    target.mBtnCategoryLeagueZhongchao = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClicks(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_category_league_guojia, "field 'mBtnCategoryLeagueGuojia' and method 'onClicks'");
    target.mBtnCategoryLeagueGuojia = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClicks(p0);
        }
      });
    // Last of the eight bindings; adding a category means a matching field and onClicks case in
    // the activity as well.
    view = finder.findRequiredView(source, R.id.tv_category_league_qita, "field 'mBtnCategoryLeagueQita' and method 'onClicks'");
    target.mBtnCategoryLeagueQita = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClicks(p0);
        }
      });
  }

  /**
   * Only the field references are cleared; the click listeners set by inject stay on the views.
   */
  public static void reset(cn.ixrolix.soccer.activity.equip.EquipShirtActivity target) {
    target.mBtnCategoryLeagueYingchao = null;
    target.mBtnCategoryLeagueXijia = null;
    target.mBtnCategoryLeagueDejia = null;
    target.mBtnCategoryLeagueYijia = null;
    target.mBtnCategoryLeagueFajia = null;
    target.mBtnCategoryLeagueZhongchao = null;
    target.mBtnCategoryLeagueGuojia = null;
    target.mBtnCategoryLeagueQita = null;
  }
}
