/*
 * Stand-in for data binding's entry (androidx.databinding.DataBindingUtil), which no served artifact
 * holds. Where the real build generates a mapper, this finds the binding class by the layout's name,
 * activity_view_record giving ActivityViewRecordBinding, in the "databinding" package beside one of
 * the activity's enclosing packages, and creates it with the layout's root view.
 */
package androidx.databinding;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        StringBuilder name = new StringBuilder();
        for (String part : activity.getResources().getResourceEntryName(layoutId).split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        name.append("Binding");
        String pkg = activity.getClass().getPackage().getName();
        while (true) {
            try {
                Class<?> binding = Class.forName(pkg + ".databinding." + name);
                return (T) binding.getConstructor(View.class).newInstance(root);
            } catch (ClassNotFoundException e) {
                if (pkg.lastIndexOf('.') < 0) {
                    throw new IllegalStateException("no binding class " + name);
                }
                pkg = pkg.substring(0, pkg.lastIndexOf('.'));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
