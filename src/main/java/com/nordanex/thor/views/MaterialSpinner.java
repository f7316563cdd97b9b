/*
 * Wraps an auto-complete field and an expand icon in a text input layout. Taps on the field and
 * the icon call showList, and a tap on a list entry goes to select. select keeps selectedObject,
 * shows the item's text and notifies the listener. The adapter must be set before the list can
 * open or selectObjectById can find anything, and both the edittable flag and the enabled state
 * decide whether the list opens.
 */
package com.nordanex.thor.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordanex.thor.R;
import com.nordanex.thor.databinding.ViewMaterialSpinnerBinding;
import com.nordanex.thor.util.SpinnerArrayAdapter;
import com.nordanex.thor.util.SpinnerArrayAdapterItem;

/**
 * A drop-down field in the material outlined style: a labelled auto-complete field whose list is a
 * SpinnerArrayAdapter. Typing filters the list only when searchable; otherwise a tap opens the full
 * list. A chosen item, by the user or by selectObjectById, is passed to the selection listener.
 */
public class MaterialSpinner<T> extends FrameLayout {

    /**
     * Called for every non-null selection, whether from a list tap or from selectObjectById;
     * clearSelection does not call it.
     */
    public interface MaterialSpinnerListener<T> {
        void itemSelected(SpinnerArrayAdapterItem<T> item);
    }

    private final ViewMaterialSpinnerBinding binding;
    /**
     * Null until setAdapter is called; showList and selectObjectById do nothing while it is null.
     */
    @Nullable
    private SpinnerArrayAdapter<T> adapter;
    @Nullable
    private SpinnerArrayAdapterItem<T> selectedObject;
    @Nullable
    private MaterialSpinnerListener<T> listener;
    /**
     * Starts true and is changed only by setEdittable.
     */
    private boolean edittable = true;

    /**
     * The cast in the item listener is unchecked because the adapter's entries are taken to be
     * SpinnerArrayAdapterItem of T.
     */
    @SuppressWarnings("unchecked")
    public MaterialSpinner(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = ViewMaterialSpinnerBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaterialSpinner);
        setLabel(a.getString(R.styleable.MaterialSpinner_label));
        // Searchable defaults to false and enabled to true. setEnabled here is the override below,
        // which reaches into the binding, so the binding must be inflated before these calls.
        setSearchable(a.getBoolean(R.styleable.MaterialSpinner_searchable, false));
        setEnabled(a.getBoolean(R.styleable.MaterialSpinner_enabled, true));
        a.recycle();

        // A tap on a list entry goes through select, so the listener is called for it.
        binding.acetSpinner.setOnItemClickListener((parent, view, position, id) ->
                select((SpinnerArrayAdapterItem<T>) parent.getItemAtPosition(position)));
        // Both the field and the icon only request the list; showList checks the conditions.
        binding.acetSpinner.setOnClickListener(v -> showList());
        binding.ivExpand.setOnClickListener(v -> showList());
    }

    private void showList() {
        if (isEnabled() && edittable && adapter != null) {
            binding.acetSpinner.showDropDown();
        }
    }

    private void select(@Nullable SpinnerArrayAdapterItem<T> item) {
        selectedObject = item;
        // Passing false keeps the auto-complete field from filtering by the new text and popping
        // up the list.
        binding.acetSpinner.setText(item == null ? "" : item.getText(), false);
        // A null item clears the text and the selection but calls no listener.
        if (item != null && listener != null) {
            listener.itemSelected(item);
        }
    }

    public void setAdapter(@NonNull SpinnerArrayAdapter<T> adapter) {
        this.adapter = adapter;
        // Replacing the adapter keeps the previous selectedObject and its text.
        binding.acetSpinner.setAdapter(adapter);
    }

    public void selectObjectById(long id) {
        if (adapter != null) {
            // An id the adapter does not know leaves the current selection unchanged.
            SpinnerArrayAdapterItem<T> item = adapter.getItemById(id);
            if (item != null) {
                select(item);
            }
        }
    }

    public void selectObjectById(int id) {
        // Widened to long, so both overloads look up the same item.
        selectObjectById((long) id);
    }

    @Nullable
    public SpinnerArrayAdapterItem<T> getSelectedObject() {
        return selectedObject;
    }

    public void clearSelection() {
        select(null);
    }

    public void setOnSelectionListener(@Nullable MaterialSpinnerListener<T> listener) {
        this.listener = listener;
    }

    public void setLabel(@Nullable String label) {
        // The label is shown as the input layout's hint.
        binding.tilTopupAmount.setHint(label);
    }

    @Nullable
    public CharSequence getError() {
        return binding.tilTopupAmount.getError();
    }

    public void setError(@Nullable CharSequence error) {
        binding.tilTopupAmount.setError(error);
    }

    public void clearError() {
        binding.tilTopupAmount.setError(null);
        // Turning error display off after clearing the text also removes the space kept for the
        // error line.
        binding.tilTopupAmount.setErrorEnabled(false);
    }

    /**
     * A searchable spinner takes typed text and filters the list by it; otherwise the field takes
     * no typing and the list is only opened by a tap.
     */
    public void setSearchable(boolean searchable) {
        binding.acetSpinner.setInputType(searchable ? InputType.TYPE_CLASS_TEXT : InputType.TYPE_NULL);
        // A field that is not focusable in touch mode takes no focus on a tap, so the tap is
        // handled as a click that opens the list.
        binding.acetSpinner.setFocusableInTouchMode(searchable);
    }

    /**
     * A spinner that is not edittable shows its selection as plain text: the expand icon is hidden
     * and taps do not open the list.
     */
    public void setEdittable(boolean edittable) {
        this.edittable = edittable;
        binding.ivExpand.setVisibility(edittable ? VISIBLE : GONE);
        // With clicks off, a tap on the field no longer reaches its click listener; the enabled
        // state is left unchanged.
        binding.acetSpinner.setClickable(edittable);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Each child is switched along with the frame, because a frame's enabled state is not
        // passed on to its children.
        super.setEnabled(enabled);
        binding.tilTopupAmount.setEnabled(enabled);
        binding.acetSpinner.setEnabled(enabled);
        binding.ivExpand.setEnabled(enabled);
    }
}
