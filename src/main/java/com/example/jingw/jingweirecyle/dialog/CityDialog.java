/*
 * Two-level picker with a list of types beside a list of items for the chosen type, both fetched
 * with the stored access token. Creating the view requests the types. Their answer fills the type
 * list and at once requests the items of the first type, and tapping a type requests that type's
 * items. Tapping an item posts its id, name and start and end points over EventBus and closes the
 * dialog. The click handlers read the list fields at click time, so they index into whatever list
 * the latest answer stored.
 */
package com.example.jingw.jingweirecyle.dialog;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.adapter.listview.CityItemLocationAdapter;
import com.example.jingw.jingweirecyle.adapter.listview.CityTypeLocationAdapter;
import com.example.jingw.jingweirecyle.data.api.NetWork;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.GetGarbageItemBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.GetGarbageTypeBean;
import com.example.jingw.jingweirecyle.util.EventBusUtil;
import com.example.jingw.jingweirecyle.util.ListUtil;
import com.example.jingw.jingweirecyle.util.SpUtils;
import com.example.jingw.jingweirecyle.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CityDialog extends BaseDialog {

    @BindView(R.id.typr_list_view)
    ListView typeListView;

    @BindView(R.id.item_list_view)
    ListView itemListView;

    private CityTypeLocationAdapter typeLocationAdapter;
    private CityItemLocationAdapter itemLocationAdapter;
    private List<GetGarbageTypeBean.ContentBean> typeLocationList;
    private List<GetGarbageItemBean.ContentBean> itemLocationList;
    private SpUtils spUtils;
    /**
     * typeId and itemId hold the chosen keys as strings; type and item hold the matching display
     * names taken from the tapped rows.
     */
    private String access_token, typeId, itemId, type, item;


    public static CityDialog newInstance() {

        return new CityDialog();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.list_pop_view;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The token is read once here, and every request made by this dialog reuses this value.
        spUtils = new SpUtils(getActivity());
        access_token = spUtils.getString("ACCESS_TOKEN");
        // The lists start empty so both adapters can be bound to their list views before any
        // answer arrives.
        typeLocationList = new ArrayList<>();
        itemLocationList = new ArrayList<>();
        typeLocationAdapter = new CityTypeLocationAdapter(getActivity(), typeLocationList);
        itemLocationAdapter = new CityItemLocationAdapter(getActivity(), itemLocationList);
        typeListView.setAdapter(typeLocationAdapter);
        itemListView.setAdapter(itemLocationAdapter);
        getRubbishType(access_token);
        typeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Marks the tapped row in the adapter, keeps its key and name, then asks for the
                // items of that type.
                typeLocationAdapter.setSelectPosition(position);
                typeId = String.valueOf(typeLocationList.get(position).getDicKey());
                type = typeLocationList.get(position).getDicValue();
                getRubbishItem(access_token, typeId);
            }
        });
        itemListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                itemId = String.valueOf(itemLocationList.get(position).getId());
                item = itemLocationList.get(position).getRuleName();
                itemLocationAdapter.setSelectPosition(position);
                // The start and end points travel with the id and name, so listeners get all four
                // values in one event. dismissAllowingStateLoss lets the dialog close even if the
                // host has already saved its state.
                EventBusUtil.postRecoveryThingType(itemId, item, itemLocationList.get(position).getGetStartPoint(), itemLocationList.get(position).getGetEndPoint());
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sizes are fractions of the full screen from the system display metrics, truncated to
        // int. A 1080 by 1920 screen gives a 756 by 1152 window.
        int width = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.7);
        int height = (int) (Resources.getSystem().getDisplayMetrics().heightPixels * 0.6);
        getDialog().getWindow().setLayout(width, height);
    }

    private void getRubbishType(final String access_token) {
        NetWork.newInstance().getRubbishType(access_token, new Callback<GetGarbageTypeBean>() {
            @Override
            public void onResponse(Call<GetGarbageTypeBean> call, Response<GetGarbageTypeBean> response) {
                // Only an HTTP 200 with a non-empty type list is used; any other answer leaves the
                // type list as it was and shows nothing.
                if (response.body() != null && response.code() == 200 && !ListUtil.isEmpty(response.body().getContent())) {
                    typeLocationList = response.body().getContent();
                    typeLocationAdapter.refresh(typeLocationList);
                    //默认请求类型id为第一个类型的条目
                    getRubbishItem(access_token, typeLocationList.get(0).getDicKey());
                }
            }

            @Override
            public void onFailure(Call<GetGarbageTypeBean> call, Throwable t) {
                // A failed request only shows a toast; the type list keeps its earlier content.
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * 获取物品列表
     */
    private void getRubbishItem(String access_token, String typeId) {
        NetWork.newInstance().getRubbishItem(access_token, typeId, new Callback<GetGarbageItemBean>() {
            @Override
            public void onResponse(Call<GetGarbageItemBean> call, Response<GetGarbageItemBean> response) {
                // An HTTP 200 with a body first clears the current items. A type with no items
                // then shows an empty list rather than the previous type's items, and a non-empty
                // answer replaces the field with the returned list.
                if (response.body() != null && response.code() == 200) {
                    itemLocationList.clear();
                    if (!ListUtil.isEmpty(response.body().getContent())) {
                        itemLocationList = response.body().getContent();
                    }
                    itemLocationAdapter.refresh(itemLocationList);
                }
            }

            @Override
            public void onFailure(Call<GetGarbageItemBean> call, Throwable t) {
                // On failure the item list keeps whatever the previous answer left in it.
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

}
