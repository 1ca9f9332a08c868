package com.qiyukf.uikit.common.media.picker.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.picker.grid.PhotoGridAdapter;

import com.qiyukf.uikit.common.media.picker.a.PhotoInfo;
import com.qiyukf.unicorn.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the photos of one gallery folder; the hosting activity is told of each pick.
 */
public class PickerImageFragment extends Fragment {

    /** Told when a photo is picked or unpicked. */
    public interface OnPhotoSelectClickListener {
        void onPhotoSelectClick(PhotoInfo photo);
    }

    private List<PhotoInfo> photos;
    private int selectedCount;
    private int maxSelect;

    public static PickerImageFragment newInstance(List<PhotoInfo> photos, int selectedCount, int maxSelect) {
        PickerImageFragment fragment = new PickerImageFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("photos", new ArrayList<>(photos));
        arguments.putInt("selected_count", selectedCount);
        arguments.putInt("max_select", maxSelect);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        photos = (List<PhotoInfo>) getArguments().getSerializable("photos");
        selectedCount = getArguments().getInt("selected_count");
        maxSelect = getArguments().getInt("max_select");
        View root = inflater.inflate(R.layout.ysf_picker_images_fragment, container, false);
        GridView grid = (GridView) root.findViewById(R.id.picker_images_gridview);
        grid.setAdapter(new PhotoGridAdapter(getActivity(), photos, grid, true, selectedCount, maxSelect, 4));
        return root;
    }
}
