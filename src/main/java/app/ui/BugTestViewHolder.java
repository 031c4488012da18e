package app.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velranix.bhabhisinsarees.BugTest;

import databinding.BugTestItemBinding;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one list row: a title and a thumbnail loaded from the item's image URL.
 */
public final class BugTestViewHolder extends RecyclerView.ViewHolder {
  public final BugTestItemBinding binding;

  public BugTestViewHolder(BugTestItemBinding bugTestItemBinding) {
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
    c2.e_2 imageLoader = o6.a_2.s(context);
    Context context2 = imageFilterView.getContext();
    Intrinsics.checkNotNullExpressionValue(context2, "context");
    l2.h_2.a_2 builder = new l2.h_2.a_2(context2);
    builder.c = imageUrl;
    builder.b(imageFilterView);
    // The palette must not be empty; nextInt(0) throws IllegalArgumentException.
    ColorDrawable[] colorDrawableArr = ColorPalette.colors;
    // A new Random on every bind, so a recycled row may get a different placeholder colour each
    // time it is bound.
    Random random = new Random();
    ColorDrawable[] colorDrawableArr2 = ColorPalette.colors;
    // Random placeholder colour while the image loads
    builder.C = colorDrawableArr2[random.nextInt(colorDrawableArr2.length)];
    builder.B = 0;
    imageLoader.a(builder.a());
  }
}
