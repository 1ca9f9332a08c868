/*
 * Builds and caches four fixed lists of selectable tags, each tag carrying a model constant, an
 * id, a display name and a selected flag. On its first call, each static getter fills its list by
 * pairing an id array with a same-index array of names read from string resources. Every later
 * call returns that same list. Because the lists and their beans are shared statics, a selection
 * made through one caller is seen by every other caller until someone clears the flag. Resources
 * come from BaseApplication.getInstance(), so the application instance must exist before any
 * getter runs.
 */
package com.xn.WestBullStock.bean;

import android.content.res.Resources;

import com.xn.WestBullStock.R;
import com.xn.WestBullStock.base.BaseApplication;

import java.io.Serializable;
import java.util.ArrayList;

public class RoadCenterTagBean implements Serializable {
    /**
     * These are the tag kinds stored in model: getIndustryList uses 1, getPlateList 2, getMeetList
     * 3 and getCompanyList 4.
     */
    public static final int MODEL_INDUSTRY = 1, MODEL_PLATE = 2, MODEL_PROPERTY = 3, MODEL_COMPANY = 4;

    private int model;
    private String name;
    private String id;
    /**
     * No builder sets this, so every cached tag starts unselected, and callers toggle it on the
     * shared instance.
     */
    private boolean selected;
    /**
     * These lists are public and mutable. Clearing one makes its getter rebuild it from resources
     * on the next call, which also yields fresh, unselected beans. Static fields are not part of
     * the serialized form, so serializing a tag carries only its own fields.
     */
    public static ArrayList<RoadCenterTagBean> companyList = new ArrayList<>();
    public static ArrayList<RoadCenterTagBean> meetList = new ArrayList<>();
    public static ArrayList<RoadCenterTagBean> industryList = new ArrayList<>();
    public static ArrayList<RoadCenterTagBean> plateList = new ArrayList<>();

    public static ArrayList<RoadCenterTagBean> getCompanyList() {
        // A non-empty list counts as already built, so the names are read once, in the resource
        // configuration current at that first call.
        if (companyList.size() > 0) return companyList;
        Resources r = BaseApplication.getInstance().getResources();
        // Ids and names are paired by index, so the two arrays must stay the same length and in
        // matching order. The loop runs to tag_name.length, so a shorter id array throws
        // ArrayIndexOutOfBoundsException. The first id joins several codes with commas: entry 0
        // gets id "hk,us,sh,sz" while entry 1 gets "hk".
        String tag_id[] = {"hk,us,sh,sz", "hk", "us", "sh,sz"};
        String tag_name[] = {r.getString(R.string.str_road_center_tag_bean_get_company_list), r.getString(R.string.str_road_center_tag_bean_get_company_list_2), r.getString(R.string.str_road_center_tag_bean_get_company_list_4), r.getString(R.string.str_road_center_tag_bean_get_company_list_3)};
        for (int i = 0; i < tag_name.length; i++) {
            RoadCenterTagBean bean = new RoadCenterTagBean();
            bean.model = MODEL_COMPANY;
            bean.id = tag_id[i];
            bean.name = tag_name[i];
            companyList.add(bean);
        }
        return companyList;
    }

    public static ArrayList<RoadCenterTagBean> getMeetList() {
        if (meetList.size() > 0) return meetList;
        Resources r = BaseApplication.getInstance().getResources();
        // There are seven entries and the ids are not in numeric order: index 4 gets id "4" and
        // index 5 gets "3", so the list order follows these arrays rather than the ids.
        String tag_id[] = {"1", "2", "5", "6", "4", "3", "8"};
        String tag_name[] = {r.getString(R.string.str_road_center_tag_bean_get_meet_list_6), r.getString(R.string.str_road_center_tag_bean_get_meet_list_4), r.getString(R.string.str_road_center_tag_bean_get_meet_list_3), r.getString(R.string.str_road_center_tag_bean_get_meet_list_2), r.getString(R.string.str_road_center_tag_bean_get_meet_list_5), r.getString(R.string.str_road_center_tag_bean_get_meet_list_7), r.getString(R.string.str_road_center_tag_bean_get_meet_list)};
        for (int i = 0; i < tag_name.length; i++) {
            RoadCenterTagBean bean = new RoadCenterTagBean();
            bean.model = MODEL_PROPERTY;
            bean.id = tag_id[i];
            bean.name = tag_name[i];
            meetList.add(bean);
        }
        return meetList;
    }

    public static ArrayList<RoadCenterTagBean> getIndustryList() {
        if (industryList.size() > 0) return industryList;
        Resources r = BaseApplication.getInstance().getResources();
        String tag_id[] = {"1", "2", "3", "4", "5", "10"};
        String tag_name[] = {r.getString(R.string.str_road_center_tag_bean_get_industry_list), r.getString(R.string.str_road_center_tag_bean_get_industry_list_5), r.getString(R.string.str_road_center_tag_bean_get_industry_list_3), r.getString(R.string.str_road_center_tag_bean_get_industry_list_2), r.getString(R.string.str_road_center_tag_bean_get_industry_list_4), r.getString(R.string.str_road_center_tag_bean_get_industry_list_6)};
        for (int i = 0; i < tag_name.length; i++) {
            RoadCenterTagBean bean = new RoadCenterTagBean();
            bean.model = MODEL_INDUSTRY;
            bean.id = tag_id[i];
            bean.name = tag_name[i];
            industryList.add(bean);
        }
        return industryList;
    }

    public static ArrayList<RoadCenterTagBean> getPlateList() {
        if (plateList.size() > 0) return plateList;
        Resources r = BaseApplication.getInstance().getResources();
        // These are twelve ids with gaps; for example, "10" is absent between "9" and "11". The
        // ids are kept as strings, not numbers.
        String tag_id[] = {"6", "7", "8", "9", "11", "12", "13", "14", "15", "16", "17", "18"};
        String tag_name[] = {r.getString(R.string.str_road_center_tag_bean_get_plate_list_10), r.getString(R.string.str_road_center_tag_bean_get_plate_list_2), r.getString(R.string.str_road_center_tag_bean_get_plate_list_8), r.getString(R.string.str_road_center_tag_bean_get_plate_list_3), r.getString(R.string.str_road_center_tag_bean_get_plate_list_11), r.getString(R.string.str_road_center_tag_bean_get_plate_list_7), r.getString(R.string.str_road_center_tag_bean_get_plate_list_4), r.getString(R.string.str_road_center_tag_bean_get_plate_list_9), r.getString(R.string.str_road_center_tag_bean_get_plate_list_6), r.getString(R.string.str_road_center_tag_bean_get_plate_list), r.getString(R.string.str_road_center_tag_bean_get_plate_list_12), r.getString(R.string.str_road_center_tag_bean_get_plate_list_5)};
        for (int i = 0; i < tag_name.length; i++) {
            RoadCenterTagBean bean = new RoadCenterTagBean();
            bean.model = MODEL_PLATE;
            bean.id = tag_id[i];
            bean.name = tag_name[i];
            plateList.add(bean);
        }
        return plateList;
    }

    public String getName() {
        return name;
    }

    public int getModel() {
        return model;
    }

    public void setModel(int model) {
        this.model = model;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
