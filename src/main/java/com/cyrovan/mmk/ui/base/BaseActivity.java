package com.cyrovan.mmk.ui.base;

import android.app.Activity;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;

import com.cyrovan.lib.activity.ActivityCollector;
import com.cyrovan.lib.activity.BaseUi;
import com.cyrovan.lib.annotation.utils.ViewUtils;
import com.cyrovan.mmk.ble.EventMessage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Base for data-bound activities, the twin of BaseFragment. Subclasses supply setLayout(),
 * createViewModel() and init(). Extras travel under "value", "value1" and "type".
 */
public abstract class BaseActivity<T extends ViewDataBinding, V extends AndroidViewModel> extends AppCompatActivity implements BaseUi {
    private static final int REQUEST_CAMERA = 0x3101;
    private static final int REQUEST_ALBUM = 0x3102;
    private static final int MAX_IMAGE_SIDE = 800;

    protected T mBinding;
    protected V mViewModel;

    private File mPhotoFile;
    private boolean mCrop;
    private boolean mCompress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollector.addActivity(this);
        // setLayout() may request window features, so it runs before any content is set.
        mBinding = DataBindingUtil.setContentView(this, setLayout());
        setStatusBar();
        ViewUtils.inject(this);
        // The ViewModel is created before init() because subclasses call mViewModel inside init().
        initViewModel();
        init();
    }

    private void initViewModel() {
        Class c = createViewModel();
        if (c != null) {
            mViewModel = (V) ViewModelProviders.of(this).get(c);
            // VariableId 1 is the vm variable in the layouts' <data>.
            mBinding.setVariable(1, mViewModel);
        }
    }

    /**
     * Status bar styling; by default the theme's colours apply.
     */
    protected void setStatusBar() {
    }

    /**
     * Device and app events for subclasses that register with EventBus; they override this with
     * their @Subscribe handler.
     */
    public void getEventData(EventMessage message) {
    }

    @Override
    protected void onDestroy() {
        ActivityCollector.removeActivity(this);
        super.onDestroy();
    }

    public T getBinding() {
        return mBinding;
    }

    public V getViewModel() {
        return mViewModel;
    }

    /**
     * The extras are read from the intent's bundle, so an intent without extras throws here.
     */
    public Object getValue() {
        return getIntent().getExtras().get("value");
    }

    public Object getValue1() {
        return getIntent().getExtras().get("value1");
    }

    public String getType() {
        return getIntent().getExtras().getString("type");
    }

    public void startActivity(Class c) {
        startActivity(new Intent(this, c));
    }

    @Override
    public void startActivity(Class c, Parcelable parcelable) {
        startActivity(new Intent(this, c).putExtra("value", parcelable));
    }

    @Override
    public void startActivity(Class c, Serializable serializable) {
        startActivity(new Intent(this, c).putExtra("value", serializable));
    }

    public void startActivity(Class c, List<? extends Serializable> list) {
        startActivity(c, (Serializable) new ArrayList<>(list));
    }

    public void startActivity(Class c, String type, Serializable serializable) {
        startActivity(new Intent(this, c).putExtra("type", type).putExtra("value", serializable));
    }

    public void startActivity(Class c, Serializable value, Serializable value1) {
        startActivity(new Intent(this, c).putExtra("value", value).putExtra("value1", value1));
    }

    /**
     * The count is sent as "times" beside the "value" the target reads.
     */
    public void startActivity(Class c, int times, Serializable serializable) {
        startActivity(new Intent(this, c).putExtra("times", times).putExtra("value", serializable));
    }

    public void showActivityForResult(Class c, int requestCode) {
        startActivityForResult(new Intent(this, c), requestCode);
    }

    public void showActivitySetResult(Class c, int requestCode, String type) {
        startActivityForResult(new Intent(this, c).putExtra("type", type), requestCode);
    }

    public void showActivitySetResult(Class c, int requestCode, Serializable serializable) {
        startActivityForResult(new Intent(this, c).putExtra("value", serializable), requestCode);
    }

    /**
     * Hands a result back under "data"; the caller finishes.
     */
    public void showActivitySetResult(int resultCode, Serializable serializable) {
        setResult(resultCode, new Intent().putExtra("data", serializable));
    }

    /**
     * Takes a photo with the camera or picks one from the album. The chosen image is copied to
     * the cache dir, optionally cropped to a centred square and scaled down, and its path is then
     * given to updateImage(). The camera writes to a file:// uri.
     */
    public void showSelectImage(boolean camera, boolean crop, boolean compress) {
        mCrop = crop;
        mCompress = compress;
        mPhotoFile = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(),
                "photo_" + System.currentTimeMillis() + ".jpg");
        if (camera) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mPhotoFile));
            startActivityForResult(intent, REQUEST_CAMERA);
        } else {
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_ALBUM);
        }
    }

    /**
     * Receives the path of the image chosen through showSelectImage().
     */
    protected void updateImage(String photo) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode != REQUEST_CAMERA && requestCode != REQUEST_ALBUM) || resultCode != Activity.RESULT_OK
                || mPhotoFile == null) {
            return;
        }
        try {
            if (requestCode == REQUEST_ALBUM) {
                if (data == null || data.getData() == null) {
                    return;
                }
                try (InputStream in = getContentResolver().openInputStream(data.getData());
                     OutputStream out = new FileOutputStream(mPhotoFile)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                    }
                }
            }
            if (mCrop || mCompress) {
                processImage(mPhotoFile);
            }
            updateImage(mPhotoFile.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void processImage(File file) throws Exception {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        int side = Math.max(options.outWidth, options.outHeight);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (mCompress && side / (options.inSampleSize * 2) >= MAX_IMAGE_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        if (bitmap == null) {
            return;
        }
        if (mCrop) {
            int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
            bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - size) / 2, (bitmap.getHeight() - size) / 2, size, size);
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, mCompress ? 80 : 100, out);
        }
    }
}
