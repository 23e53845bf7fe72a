/*
 * Keeps the ordered models that the pager and the scroll list show. Each change (setData,
 * insertData, appendData, removeAt) edits the list, then renumbers every model and links it to
 * this adapter, then notifies RecyclerView. A model's class hash code is its view type.
 * onCreateViewHolder asks the first model of that class for a binding, and bind then fills that
 * holder for any model of the class. Clicks that models report through click reach the one
 * listener set by setOnModelClick.
 */
package ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

import core.NovelPainter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import model.NovelModel;

/** The reader's list of models, shared by the pager and the scroll list. */
public class NovelAdapter extends RecyclerView.Adapter<NovelAdapter.Holder> {

    public static class Holder extends RecyclerView.ViewHolder {
        final ViewBinding binding;

        Holder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private final NovelPainter painter;
    private final ArrayList<NovelModel<?>> models = new ArrayList<>();
    private Function2<View, NovelModel<?>, Unit> onModelClick;

    public NovelAdapter(NovelPainter painter) {
        this.painter = painter;
    }

    public NovelPainter getPainter() {
        return painter;
    }

    /**
     * Both getters hand out the live list, not a copy. Edits made through them skip renumber and
     * the notifications.
     */
    public ArrayList<NovelModel<?>> getModels() {
        return models;
    }

    public List<NovelModel<?>> getData() {
        return models;
    }

    public void setOnModelClick(Function2<View, NovelModel<?>, Unit> listener) {
        onModelClick = listener;
    }

    public void click(View view, NovelModel<?> model) {
        // With no listener set, the click is dropped.
        if (onModelClick != null) onModelClick.invoke(view, model);
    }

    public void setData(List<? extends NovelModel<?>> list, Function0<Unit> done) {
        models.clear();
        models.addAll(list);
        // Renumbering comes before the notification, so each model's position and adapter are
        // already current when RecyclerView rebinds.
        renumber();
        notifyDataSetChanged();
        // done runs right after the notification, before the list has laid out the new items.
        done.invoke();
    }

    public void insertData(int index, List<? extends NovelModel<?>> list) {
        models.addAll(index, list);
        renumber();
        notifyItemRangeInserted(index, list.size());
    }

    public void appendData(List<? extends NovelModel<?>> list, Function2<Integer, List<? extends NovelModel<?>>, Unit> done) {
        int index = models.size();
        models.addAll(list);
        renumber();
        notifyItemRangeInserted(index, list.size());
        // done receives the index of the first added model: 10 models plus 3 appended gives 10 and
        // those 3.
        done.invoke(index, list);
    }

    public void removeAt(int index) {
        models.remove(index);
        renumber();
        notifyItemRemoved(index);
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    private void renumber() {
        // Every model is renumbered from 0, so inserting 2 at the front moves all later positions
        // up by 2.
        for (int i = 0; i < models.size(); i++) {
            models.get(i).setPosition(i);
            models.get(i).setAdapter(this);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Models of the same class share one view type, so they reuse each other's holders.
        return models.get(position).getClass().hashCode();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Scans the list for any model of the requested class and throws if there is none.
        for (NovelModel<?> model : models) {
            if (model.getClass().hashCode() != viewType) continue;
            ViewBinding binding = model.createBinding(parent);
            // Both dimensions match the parent, so each item fills the whole list: one page per
            // screen.
            binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new Holder(binding);
        }
        throw new IllegalStateException("no model of view type " + viewType);
    }

    /**
     * The unchecked cast works because a holder of a given view type was built by a model of the
     * same class, so the binding's type matches.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ((NovelModel<ViewBinding>) models.get(position)).bind(holder.binding, painter);
    }

    @Override
    public int getItemCount() {
        return models.size();
    }
}
