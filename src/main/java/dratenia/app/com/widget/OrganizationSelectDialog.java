/*
 * Presents a bottom sheet of checkable text items and returns the checked ones when the submit
 * button is pressed. Each SelectInfo row holds one item and its selected flag. Row taps, the row
 * checkbox and the select-all box all write to these flags, and the adapter redraws from them.
 * Submitting closes the sheet and hands the caller the checked items in their original order.
 */
package dratenia.app.com.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import dratenia.app.com.R;
import dratenia.app.com.databinding.OrganizationSelectDialogBinding;

public class OrganizationSelectDialog implements View.OnClickListener {
    private final Context context;
    /**
     * Items found in selectData start checked, and an item that appears twice in data becomes two
     * rows. The list field is initialized before this body runs, even though it is declared below.
     */
    public OrganizationSelectDialog(Context context, List<String> data, List<String> selectData) {
        this.context = context;
        for (String item:data) {
            list.add(new SelectInfo(item, selectData.contains(item)));
        }
    }
    private final List<SelectInfo> list = new ArrayList<>();
    private final BaseAdapter baseAdapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            if (view == null){
                view = LayoutInflater.from(context).inflate(R.layout.organization_list_item, null);
            }
            SelectInfo info = list.get(i);
            TextView title = view.findViewById(R.id.title);
            title.setText(info.data);
            CheckBox cb = view.findViewById(R.id.radio_btn);
            // 复用的 View 上旧的监听会把状态写回上一个条目，先移除
            cb.setOnCheckedChangeListener(null);
            cb.setChecked(info.isSelect);
            // Writes to this row's own SelectInfo, so checking the box and tapping the row change
            // the same flag.
            cb.setOnCheckedChangeListener((buttonView, isChecked) -> info.isSelect = isChecked);
            return view;
        }
    };
    private OrganizationSelectDialogBinding bindView;
    public Dialog show(OnSelectCallBack onSelectCallBack){
        // Each call builds a new dialog over the same list, so choices made before a dismiss are
        // still set at the next show.
        return DialogManager.o.showDialog(context, R.layout.organization_select_dialog, R.style.speed_dialog, (Dialog dialog1, OrganizationSelectDialogBinding bindView1) -> {
            Window window = dialog1.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = - 1;
            window.setGravity(Gravity.BOTTOM);
            window.setAttributes(params);
            initUI(bindView1);
            bindView1.submitBtn.setOnClickListener(v->{
                dialog1.dismiss();
                if (onSelectCallBack != null){
                    // The result is built from the flags at submit time and is an empty list when
                    // nothing is checked. A null callback only closes the sheet.
                    List<String> result = new ArrayList<>();
                    for (SelectInfo item:list) {
                        if (item.isSelect){
                            result.add(item.data);
                        }
                    }
                    onSelectCallBack.result(result);
                }
            });
        });
    }
    private void initUI(OrganizationSelectDialogBinding bindView) {
        bindView.listView.setAdapter(baseAdapter);
        bindView.listView.setOnItemClickListener((parent, v, position, id) -> {
            // Toggles the flag rather than the checkbox, then redraws so that getView sets the box
            // from the flag.
            list.get(position).isSelect = !list.get(position).isSelect;
            baseAdapter.notifyDataSetChanged();
        });
        this.bindView = bindView;
        // Checking or unchecking select-all overwrites every row's flag. Changes made row by row
        // do not update the select-all box.
        bindView.selectAll.setOnCheckedChangeListener((compoundButton, b) -> {
            if (OrganizationSelectDialog.this.bindView.selectAll.isChecked()){
                for (SelectInfo item:list) {
                    item.isSelect = true;
                }
            }else{
                for (SelectInfo item:list) {
                    item.isSelect = false;
                }
            }
            baseAdapter.notifyDataSetChanged();
        });
    }
    @Override
    public void onClick(View view) {
    }

    private static class SelectInfo{
        public boolean isSelect = false;
        public String data;
        SelectInfo(String data){
            this.data = data;
        }
        SelectInfo(String data, boolean isSelect){
            this.data = data;
            this.isSelect = isSelect;
        }
    }
    public interface OnSelectCallBack{
        void result(List<String> selectData);
    }
}
