// Replacement for androidx.databinding (databinding-runtime is served by no registry here): the base of the
// generated bindings. mapBindings finds a layout's views by id, by "binding_N" tags and its included layouts.
// No binding of this app has expressions, so a rebind runs executeBindings at once.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
  private final View mRoot;
  private ViewDataBinding mContainingBinding;

  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    mRoot = root;
  }

  protected static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
      IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    bindings[0] = root;
    mapChildren(component, root, 0, bindings, includes, viewsWithIds);
    return bindings;
  }

  private static void mapChildren(DataBindingComponent component, View view, int index, Object[] bindings,
      IncludedLayouts includes, SparseIntArray viewsWithIds) {
    if (!(view instanceof ViewGroup)) {
      return;
    }
    ViewGroup group = (ViewGroup) view;
    String[] includedNames = includes == null || index < 0 ? null : includes.layouts[index];
    for (int i = 0; i < group.getChildCount(); i++) {
      View child = group.getChildAt(i);
      Object tag = child.getTag();
      int includeAt = -1;
      if (includedNames != null && tag instanceof String) {
        for (int k = 0; k < includedNames.length; k++) {
          if (tag.equals("layout/" + includedNames[k] + "_0")) {
            includeAt = k;
          }
        }
      }
      if (includeAt >= 0) {
        int slot = includes.indexes[index][includeAt];
        bindings[slot] = DataBindingUtil.bind(component, child, includes.layoutIds[index][includeAt]);
        continue;
      }
      int childIndex = -1;
      if (tag instanceof String && ((String) tag).startsWith("binding_")) {
        childIndex = Integer.parseInt(((String) tag).substring("binding_".length()));
        bindings[childIndex] = child;
      } else if (viewsWithIds != null && child.getId() != View.NO_ID) {
        childIndex = viewsWithIds.get(child.getId(), -1);
        if (childIndex >= 0 && bindings[childIndex] == null) {
          bindings[childIndex] = child;
        }
      }
      mapChildren(component, child, childIndex, bindings, includes, viewsWithIds);
    }
  }

  protected void setRootTag(View root) {
  }

  protected void requestRebind() {
    if (mContainingBinding != null) {
      mContainingBinding.requestRebind();
    } else {
      executeBindings();
    }
  }

  protected void executeBindings() {
  }

  public boolean hasPendingBindings() {
    return false;
  }

  public void invalidateAll() {
  }

  public View getRoot() {
    return mRoot;
  }

  public void unbind() {
  }

  protected void setContainedBinding(ViewDataBinding binding) {
    if (binding != null) {
      binding.mContainingBinding = this;
    }
  }

  protected static void executeBindingsOn(ViewDataBinding other) {
    if (other != null) {
      other.executeBindings();
    }
  }

  public static class IncludedLayouts {
    public final String[][] layouts;
    public final int[][] indexes;
    public final int[][] layoutIds;

    public IncludedLayouts(int bindingCount) {
      layouts = new String[bindingCount][];
      indexes = new int[bindingCount][];
      layoutIds = new int[bindingCount][];
    }

    public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
      this.layouts[index] = layouts;
      this.indexes[index] = indexes;
      this.layoutIds[index] = layoutIds;
    }
  }
}
