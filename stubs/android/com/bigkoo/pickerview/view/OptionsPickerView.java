// Stand-in for Android-PickerView's OptionsPickerView (library not served): one to three linked wheels (the second and
// third follow the item chosen on the ones before); returnData() reports the chosen indices to the select listener.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

/**
 * Picking on wheel 1 rebinds wheels 2 and 3, and picking on wheel 2 rebinds wheel 3. A rebound
 * wheel keeps its index, clamped to the new list. setPicker calls bindSecond and bindThird itself
 * because setCurrentItem never fires the listeners. Hidden wheels report index 0.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView wheel1, wheel2, wheel3;
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        List<WheelView> wheels = prepareWheels(3, "optionspicker");
        wheel1 = wheels.get(0);
        wheel2 = wheels.get(1);
        wheel3 = wheels.get(2);
        wheel1.setLabel(options.label1);
        wheel2.setLabel(options.label2);
        wheel3.setLabel(options.label3);
        wheel1.setOnItemSelectedListener(index -> {
            bindSecond();
            bindThird();
        });
        wheel2.setOnItemSelectedListener(index -> bindThird());
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        wheel1.setAdapter(new ArrayWheelAdapter<>(items1));
        wheel1.setCurrentItem(0);
        wheel2.setVisibility(items2 == null ? View.GONE : View.VISIBLE);
        wheel3.setVisibility(items3 == null ? View.GONE : View.VISIBLE);
        wheel2.setCurrentItem(0);
        wheel3.setCurrentItem(0);
        bindSecond();
        bindThird();
    }

    private void bindSecond() {
        int i = wheel1.getCurrentItem();
        if (items2 != null && i < items2.size()) wheel2.setAdapter(new ArrayWheelAdapter<>(items2.get(i)));
    }

    private void bindThird() {
        int i = wheel1.getCurrentItem();
        int j = wheel2.getCurrentItem();
        if (items3 != null && i < items3.size() && j < items3.get(i).size()) {
            wheel3.setAdapter(new ArrayWheelAdapter<>(items3.get(i).get(j)));
        }
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener == null || items1 == null || items1.isEmpty()) return;
        mPickerOptions.optionsSelectListener.onOptionsSelect(wheel1.getCurrentItem(),
                items2 == null ? 0 : wheel2.getCurrentItem(),
                items3 == null ? 0 : wheel3.getCurrentItem(), clickView);
    }
}
