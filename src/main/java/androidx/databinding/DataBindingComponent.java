/*
 * Declares the getters through which data-binding code obtains the alarm, image-view and news
 * binding-adapter instances it calls into.
 */
package androidx.databinding;

import com.quavaren.hubbardnts.widget.binding.AlarmBindingAdapter;
import com.quavaren.hubbardnts.widget.binding.ImageViewBindingAdapter;
import com.quavaren.hubbardnts.widget.binding.NewsBindingAdapter;

/**
 * Supplies the BindingAdapter instances used by the generated bindings.
 */
@SuppressWarnings("unused")
public interface DataBindingComponent {
    AlarmBindingAdapter getAlarmBindingAdapter();
    ImageViewBindingAdapter getImageViewBindingAdapter();
    NewsBindingAdapter getNewsBindingAdapter();
}
