/*
 * Static helpers with no shared state, used by the screens. They hash text to fixed-width hex,
 * show a fixed error dialog, hand a URL to whatever app handles ACTION_VIEW, convert sizes with
 * the display density, and draw a saw-tooth strip into a new bitmap.
 */
package id.delta.hlrlookup.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.net.Uri;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AlertDialog;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import id.delta.hlrlookup.R;

public class Utils {

    /**
     * Lowercase hex MD5 of the text, with null taken as empty text.
     */
    public static String MD5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
            // %032x pads with leading zeros, so the result is always 32 characters. Signum 1 makes
            // BigInteger read the digest bytes as a positive number, so no minus sign appears.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
    }

    public static void dialogError(Context context) {
        // The OK button has a null listener, so tapping it only dismisses the dialog.
        new AlertDialog.Builder(context)
                .setMessage(R.string.dialog_error_message)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    public static void startBrowserIntent(String url, Context context) {
        // Throws ActivityNotFoundException when no installed app can handle the URL.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static int dp2px(Context context, int dp) {
        // The value is rounded to the nearest pixel. For example, 5 dp at density 2.75 gives
        // 13.75, which becomes 14 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static Point getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Both sizes are in pixels, as the resources' display metrics report them.
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * A strip of downward triangles, each as wide as the strip is high, across the whole width.
     */
    public static Bitmap createTriangel(int width, int height) {
        // A width or height of 0 makes createBitmap throw before the loop is reached.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Path path = new Path();
        path.moveTo(0, 0);
        // Each pass draws one tooth: from the top at x, down to the bottom at x + height/2, and
        // back to the top at x + height. For example, width 100 and height 30 start teeth at 0,
        // 30, 60 and 90. The last tooth ends at 120, past the edge, and the bitmap clips it.
        for (int x = 0; x < width; x += height) {
            path.lineTo(x + height / 2f, height);
            path.lineTo(x + height, 0);
        }
        // Closing the path runs along the top edge back to (0, 0), so only the triangles are
        // filled.
        path.close();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#00796B"));
        new Canvas(bitmap).drawPath(path, paint);
        return bitmap;
    }
}
