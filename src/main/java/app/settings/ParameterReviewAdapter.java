/*
 * Shows parameters as a checkable list and reports every pick to the listener given at
 * construction. The selection lives in a HashSet owned by the adapter, not in the views, so
 * recycled rows get their checked state back when they are bound. Membership in that set follows
 * Parameter's equals and hashCode. Submitting a list marks each of its parameters as selected and
 * tells the listener, and later checkbox changes add or remove them through
 * onParameterCheckedChanged.
 */
package app.settings;

import assa.ams.swingdoors.assa.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import assa.commonmodel.parameter.Parameter;

import app.resources.ViewIds;

import app.util.AppVersion;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ParameterReviewAdapter extends androidx.recyclerview.widget.ListAdapter<Parameter, ParameterReviewAdapter.ParameterViewHolder> {
    private final Function2<? super Parameter, ? super Boolean, Unit> selectionListener;
    /**
     * Outlives any single list: submitList only adds to it, so parameters selected from an earlier
     * list stay in it until they are unchecked.
     */
    private final Set<Parameter> selectedParameters = new HashSet<>();

    public final class ParameterViewHolder extends RecyclerView.ViewHolder {
        private final CheckBox nameCheckBox;
        private final TextView valueView;

        public final CheckBox getNameCheckBox() {
            return this.nameCheckBox;
        }

        public final TextView getValueView() {
            return this.valueView;
        }

        public ParameterViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View findViewById = view.findViewById(ViewIds.parameterName);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.parameterName)");
            this.nameCheckBox = (CheckBox) findViewById;
            // Unlike the name checkbox, this has no null check, so a layout without the value view
            // leaves it null; onBindViewHolder skips it in that case.
            this.valueView = (TextView) view.findViewById(ViewIds.value);
        }
    }

    @Override
    public void submitList(List<Parameter> list) {
        if (list != null) {
            Iterator<Parameter> it2 = list.iterator();
            while (it2.hasNext()) {
                Parameter parameter = (Parameter) it2.next();
                // Each submitted parameter starts checked, and the listener hears true for it
                // before the diff runs; a null list adds nothing and only clears the adapter.
                this.selectedParameters.add(parameter);
                this.selectionListener.invoke(parameter, true);
            }
        }
        super.submitList(list);
    }

    @Override
    public void onBindViewHolder(ParameterViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final Parameter item = getItem(position);
        // The shown name is passed through the localisation helper with its default arguments,
        // using the checkbox's context.
        holder.getNameCheckBox().setText(AppVersion.getLocalisedString$default(holder.getNameCheckBox().getContext(), item.getName(), null, 2, null));
        TextView valueView = holder.getValueView();
        if (valueView != null) {
            valueView.setText(item.formatValue());
        }
        // The old listener must come off first. A recycled holder still carries the previous
        // item's listener, and setChecked would fire it and change that other parameter's
        // selection.
        holder.getNameCheckBox().setOnCheckedChangeListener(null);
        holder.getNameCheckBox().setChecked(this.selectedParameters.contains(item));
        holder.getNameCheckBox().setOnCheckedChangeListener(new android.widget.CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                ParameterReviewAdapter.onParameterCheckedChanged(ParameterReviewAdapter.this, item, compoundButton, isChecked);
            }
        });
    }

    @Override
    public ParameterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.parameter_review, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context)\n   \u2026er_review, parent, false)");
        return new ParameterViewHolder(inflate);
    }

    public ParameterReviewAdapter(Function2<? super Parameter, ? super Boolean, Unit> parameterSelectedListener) {
        // ParameterDiffCallback decides which rows change when submitList is given a new list.
        super(ParameterDiffCallback.INSTANCE);
        Intrinsics.checkNotNullParameter(parameterSelectedListener, "parameterSelectedListener");
        this.selectionListener = parameterSelectedListener;
    }

    private static final void onParameterCheckedChanged(ParameterReviewAdapter adapter, Parameter parameter, CompoundButton compoundButton, boolean isChecked) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Function2<? super Parameter, ? super Boolean, Unit> biFunction = adapter.selectionListener;
        Intrinsics.checkNotNullExpressionValue(parameter, "parameter");
        // Adding a parameter that is already selected, or removing one that is absent, leaves the
        // set unchanged, but the listener is still told.
        if (isChecked) {
            adapter.selectedParameters.add(parameter);
        } else {
            adapter.selectedParameters.remove(parameter);
        }
        biFunction.invoke(parameter, Boolean.valueOf(isChecked));
    }
}
