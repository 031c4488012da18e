/*
 * Holds one list row built from a BugTestItemBinding and fills it from a BugTest. The title comes
 * from getN(), and the thumbnail is loaded asynchronously with Coil from getUu(). Each bind queues
 * a new image request aimed at the row's ImageFilterView, so a recycled row loads its image again.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import com.velranix.bhabhisinsarees.BugTest;

import databinding.BugTestItemBinding;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class BugTestViewHolder extends RecyclerView.ViewHolder {
  public final BugTestItemBinding binding;

  public BugTestViewHolder(BugTestItemBinding bugTestItemBinding) {
    // The binding's root is cast to ConstraintLayout, so the item layout's root must be one.
    super((ConstraintLayout) bugTestItemBinding.root);
    this.binding = bugTestItemBinding;
  }

  public final void bind(BugTest bugTest) {
    ((TextView) this.binding.title).setText(bugTest.getN());
    ImageFilterView imageFilterView = (ImageFilterView) this.binding.thumbImage;
    Intrinsics.checkNotNullExpressionValue(imageFilterView, "binding.thumbImage");
    String imageUrl = bugTest.getUu();
    Context context = imageFilterView.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "fun ImageView.load(\n    \u2026ri, imageLoader, builder)");
    ImageLoader imageLoader = Coil.imageLoader(context);
    Context context2 = imageFilterView.getContext();
    Intrinsics.checkNotNullExpressionValue(context2, "context");
    // The request is built with the image view's context and queued on Coil's loader for that
    // context. enqueue returns at once, and the image arrives later.
    ImageRequest.Builder builder = new ImageRequest.Builder(context2);
    builder.data(imageUrl);
    builder.target(imageFilterView);
    ColorDrawable[] colorDrawableArr = ColorPalette.colors;
    // A new Random on each bind means a row can show a different placeholder colour every time it
    // is bound. ColorPalette.colors must not be empty, because nextInt throws on a bound of zero.
    Random random = new Random();
    ColorDrawable[] colorDrawableArr2 = ColorPalette.colors;
    // Random placeholder colour while the image loads
    builder.placeholder(colorDrawableArr2[random.nextInt(colorDrawableArr2.length)]);
    imageLoader.enqueue(builder.build());
  }
}
