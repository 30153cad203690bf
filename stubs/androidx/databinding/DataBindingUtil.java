// Replacement for androidx.databinding (databinding-runtime is served by no registry here): inflates a layout and
// asks the app's mappers, PribeNoDataBinderMapper first and then its dependencies in order, for its binding.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class DataBindingUtil {
  /** The app's root mapper, as the data-binding compiler would name it in its generated DataBinderMapperImpl. */
  private static final String ROOT_MAPPER = "pribeno.solution.com.superspeed.PribeNoDataBinderMapper";
  private static List<DataBinderMapper> mappers;

  private static synchronized List<DataBinderMapper> mappers() {
    if (mappers == null) {
      mappers = new ArrayList<>();
      try {
        collect((DataBinderMapper) Class.forName(ROOT_MAPPER).getDeclaredConstructor().newInstance(), mappers);
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(e);
      }
    }
    return mappers;
  }

  private static void collect(DataBinderMapper mapper, List<DataBinderMapper> into) {
    for (DataBinderMapper known : into) {
      if (known.getClass() == mapper.getClass()) {
        return;
      }
    }
    into.add(mapper);
    for (DataBinderMapper dependency : mapper.collectDependencies()) {
      collect(dependency, into);
    }
  }

  @SuppressWarnings("unchecked")
  static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
    for (DataBinderMapper mapper : mappers()) {
      ViewDataBinding binding = mapper.getDataBinder(component, root, layoutId);
      if (binding != null) {
        return (T) binding;
      }
    }
    return null;
  }

  public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
    activity.setContentView(layoutId);
    ViewGroup content = activity.findViewById(android.R.id.content);
    return bind(null, content.getChildAt(content.getChildCount() - 1), layoutId);
  }

  public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
      boolean attachToParent) {
    View view = inflater.inflate(layoutId, parent, attachToParent);
    if (attachToParent && parent != null) {
      view = parent.getChildAt(parent.getChildCount() - 1);
    }
    return bind(null, view, layoutId);
  }
}
