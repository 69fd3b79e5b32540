/*
 * Shows one GIF and lets the user save it, send it to one messaging app, or share it through a
 * chooser, with an interstitial ad sometimes shown first. The intent extras decide the source:
 * when isFrom is true, gif is a remote link that Glide displays and DownloadManager saves as a
 * public Pictures file named from id; otherwise gif names an asset under gifimgs/ that
 * shareGifFile copies out to public storage. Each button records its choice in actionCode and
 * calls showAd, which either runs performActionAfterAd at once or leaves it to an ad callback.
 * performActionAfterAd then branches on actionCode and isFrom. Remote downloads report back
 * through a one-shot broadcast receiver that matches the enqueued download id.
 */
package com.obmerio.eidmubarakgifsapp.Activity;

import android.Manifest;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.obmerio.eidmubarakgifsapp.AdHelper.EidMmYLargeBannerLoaderCombine;
import com.obmerio.eidmubarakgifsapp.R;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class EidMmYGifShowActivity extends EidMmYBaseActivity {
    /**
     * Every send intent in action 2 is limited to this package; if it is not installed,
     * startActivity throws ActivityNotFoundException, which is caught and shown as a toast.
     */
    private static final String CONSUMER_WHATSAPP_PACKAGE_NAME = "com.whatsapp";
    ImageView ivBack, ivdawonload, ivPreviewGif;
    RelativeLayout btn_share, btn_whatsaap;
    /**
     * Holds a remote link when isFrom is true and an asset file name otherwise; every load, copy
     * and download path below branches on isFrom to read it the right way.
     */
    String gif;
    ProgressBar pbLoader;
    // 1 = download, 2 = send to WhatsApp, 3 = share via chooser
    int actionCode =0;
    /**
     * True means the GIF is remote and must be fetched with DownloadManager; false means it is
     * bundled in assets and copied locally.
     */
    boolean isFrom = false;
    /**
     * Used only in the downloaded file's name, gifimgs__<id>.gif, so the same id always maps to
     * the same file and a second request reuses it instead of downloading again.
     */
    String id;
    /**
     * Prefix for copied asset files: an asset named a.gif is copied to FILE_10560a.gif.
     */
    int itemCode = 10560;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.eidmmyactivity_gif_show);
        ivBack = findViewById(R.id.ivBack);
        ivdawonload = findViewById(R.id.ivdawonload);
        ivPreviewGif = findViewById(R.id.ivPreviewGif);
        btn_whatsaap = findViewById(R.id.btn_whatsaap);
        btn_share = findViewById(R.id.btn_share);
        pbLoader = findViewById(R.id.pbLoader);

        gif = getIntent().getStringExtra("gif");
        isFrom = getIntent().getBooleanExtra("isFrom", false);
        id = getIntent().getStringExtra("id");
        initAdsObjects();
        ivBack.setOnClickListener(view -> finish());
        // When write permission is missing, this asks for it and returns without waiting for the
        // answer, so the screen keeps loading either way.
        CreateRootFolder();
        EidMmYLargeBannerLoaderCombine.build(EidMmYGifShowActivity.this,
                findViewById(R.id.bannerAdContainer),
                findViewById(R.id.mb_banner_view));
        // The loader stays visible until onResourceReady hides it, so a failed load leaves it
        // showing.
        pbLoader.setVisibility(View.VISIBLE);
        if (isFrom) {
            try {
                // Both listener methods return false, so Glide still puts the decoded GIF into
                // ivPreviewGif itself; the listener only hides the loader or logs.
                Glide.with(this)
                        .asGif()
                        .load(gif)
                        .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        Log.e("TAG", "onLoadFailed: " + e.getMessage());
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        pbLoader.setVisibility(View.GONE);
                        return false;
                    }
                }).into(ivPreviewGif);
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("TAG", "onBindViewHolder: " + e.getMessage());
            }
        } else {
            try {
                Glide.with(this)
                        .asGif()
                        .load("file:///android_asset/" + "gifimgs/" + gif)
                        .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        Log.e("TAG", "onLoadFailed: " + e.getMessage());
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        pbLoader.setVisibility(View.GONE);
                        return false;
                    }
                }).into(ivPreviewGif);
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("TAG", "onBindViewHolder: " + e.getMessage());
            }
        }

        // The buttons only record the pending action and go through showAd; the work happens in
        // performActionAfterAd, which reads actionCode when it finally runs, so a later tap
        // replaces an earlier pending choice.
        ivdawonload.setOnClickListener(view -> {
            actionCode = 1;
            showAd();
        });
        btn_whatsaap.setOnClickListener(view -> {
            actionCode = 2;
            showAd();
        });
        btn_share.setOnClickListener(view -> {
            actionCode = 3;
            showAd();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        EidMmYLargeBannerLoaderCombine.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        EidMmYLargeBannerLoaderCombine.onPause();
    }

    /**
     * With write permission granted, makes sure a base directory exists: the app-specific Pictures
     * directory on Q and later, the external storage root before that, which normally exists
     * already so mkdir is skipped. Without permission it requests read and write together under
     * request code 1020.
     */
    private void CreateRootFolder() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            try {
                String path;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    path = this.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
                } else {
                    path = Environment.getExternalStorageDirectory().getAbsolutePath();
                }
                File dir = new File(path);
                if (!dir.exists()) {
                    dir.mkdir();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1020);
        }
    }

    /**
     * Copies assets/gifimgs/<image> into a public folder named after the app name with spaces
     * removed, Pictures/<name> on Q and later and <storage root>/<name> before, and returns the
     * target File. An app name "My App" with image x.gif gives folder MyApp and file
     * FILE_10560x.gif. An existing file is returned at once, with no copy and no media scan.
     */
    private File shareGifFile(String image) {
        File folder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), getString(R.string.app_name).replace(" ", ""));
        } else
            folder = new File(Environment.getExternalStorageDirectory(), getString(R.string.app_name).replace(" ", ""));
        if (!folder.exists()) {
            folder.mkdir();
        }
        final File file = new File(folder, "FILE_" + itemCode + image.replace("gifimgs/", ""));
        // The existence check makes repeated saves and shares of the same asset reuse the first
        // copy.
        if (file.exists()) return file;

        try {
            // A failure here is only logged; the FileOutputStream below creates or truncates the
            // file on its own.
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // try-with-resources closes both streams whether the copy finishes or throws.
        try (InputStream in = getAssets().open("gifimgs/" + image);
             FileOutputStream out = new FileOutputStream(file)) {

            // Copies in 1024-byte chunks until read returns -1. Writing only read bytes keeps a
            // short last chunk, such as 300 of 1024, from adding stale buffer bytes.
            byte[] buffer = new byte[1024];
            int read = in.read(buffer);
            while (read != -1) {
                out.write(buffer, 0, read);
                read = in.read(buffer);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("TAG", "shareGifFile: " + e.getMessage());
            // A failed copy leaves no file, so it is neither reported as stored nor reused.
            file.delete();
        }
        // Asks the media scanner to index the file as image/gif so gallery apps list it. The scan
        // starts only after the copy attempt has ended.
        MediaScannerConnection.scanFile(this, new String[]{file.toString()}, new String[]{"image/gif"}, null);
        // The File is returned even when the copy failed, so callers check exists() to learn
        // whether the GIF was stored.
        return file;
    }

    /**
     * Saves a remote GIF under public Pictures as <AppName>/gifimgs__<id>.gif. Cases 2 and 3 of
     * performActionAfterAd build the same relative name, so a file saved by any action is found
     * and reused by the others.
     */
    private void downloadGif(String link) {
        String localFileName = getString(R.string.app_name).replace(" ", "") + "/gifimgs__"+id+".gif";
        String localPath;
        // Both branches point at the public Pictures directory, so the existence check looks where
        // the DownloadManager request below writes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            localPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + localFileName;
        } else {
            localPath = Environment.getExternalStorageDirectory() + "/Pictures/" + localFileName;
        }
        File file = new File(localPath);
        // An already saved file only produces a toast; no second download is queued.
        if (file.exists()) {
            Toast.makeText(this, "GIF Image Already Stored..!", Toast.LENGTH_SHORT).show();
        } else {
            DownloadManager downloadManager = (DownloadManager)
                    getSystemService(Context.DOWNLOAD_SERVICE);
            Uri uri = Uri.parse(link);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            // The relative name includes the app-name subfolder, so DownloadManager places the
            // file inside Pictures/<AppName>/.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES,
                    localFileName);
            request.setMimeType("*/*");
            // The system notification stays after completion, so the user can see the saved file
            // there.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // enqueue returns at once with the id of the new download; the transfer runs in the
            // system download service and finishes after this method returns.
            long downloadId = downloadManager.enqueue(request);
            // The toast appears when this download's complete broadcast arrives, not when enqueue
            // returns.
            registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // ACTION_DOWNLOAD_COMPLETE is broadcast for other downloads as well, so only
                    // the id saved above is handled here.
                    if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != downloadId) return;
                    // Unregistering on its own completion makes the receiver fire once and stops
                    // it from staying registered.
                    unregisterReceiver(this);
                    // The completion broadcast also arrives for failed downloads, so the file's
                    // existence decides which toast is shown.
                    if (!file.exists()) {
                        Toast.makeText(EidMmYGifShowActivity.this, "Not Store GIF In Local Storage, Try Again", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Toast.makeText(EidMmYGifShowActivity.this, "Store GIF In Local Storage..", Toast.LENGTH_SHORT).show();
                }
            }, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        }

    }


    /**
     * Throttles ads with the inherited adCount. Each tap adds one; below SHOW_AD_COUNT the action
     * runs at once, and on reaching it the count resets and an ad is tried. With SHOW_AD_COUNT at
     * 3, taps 1 and 2 act directly, tap 3 tries an ad, and tap 4 starts over. Ad objects are tried
     * in a fixed order and only the first available one is shown.
     */
    public void showAd() {
        adCount++;
        if (adCount >= SHOW_AD_COUNT) {
            adCount = 0;
        } else {
            performActionAfterAd();
            return;
        }


        if (googleInterstitialAd != null) {
            // The callback is set before show so that either a dismissal or a failed show carries
            // on to the pending action.
            googleInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    performActionAfterAd();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    // Dismissal, or a failed show above, continues to the pending action.
                    performActionAfterAd();
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                }
            });
            googleInterstitialAd.show(this);

        } else if (facebookInterstitialAd != null && facebookInterstitialAd.isAdLoaded()) {
            facebookInterstitialAd.show();
        } else if (mInterstitialVideoHandler != null && mInterstitialVideoHandler.isReady()) {
            mInterstitialVideoHandler.show();
        } else if (startAppAd != null) {
            // Only adHidden and adNotDisplayed continue to the pending action; displaying and
            // clicking do nothing.
            startAppAd.showAd(new AdDisplayListener() {
                @Override
                public void adHidden(Ad ad) {
                    performActionAfterAd();
                }

                @Override
                public void adDisplayed(Ad ad) {

                }

                @Override
                public void adClicked(Ad ad) {

                }

                @Override
                public void adNotDisplayed(Ad ad) {
                    Log.d("TAG", "adNotDisplayed: ");
                    performActionAfterAd();
                }
            });
        } else
            performActionAfterAd();
    }


    @Override
    public void performActionAfterAd() {
        super.performActionAfterAd();
        switch (actionCode) {
            case 1:
                // Save: remote GIFs go through downloadGif, which reports later, while asset GIFs
                // are copied now and reported through the copy's existence.
                if (isFrom) {
                    downloadGif(gif);
                } else {
                    File downloadFile = shareGifFile(gif);
                    if (!downloadFile.exists()) {
                        Toast.makeText(this, "Not Store GIF In Local Storage, Try Again", Toast.LENGTH_SHORT).show();
                    } else
                        Toast.makeText(this, "Store GIF In Local Storage", Toast.LENGTH_SHORT).show();
                }
                break;
            case 2:
                // Send to the one app: a remote GIF already on disk is sent at once; otherwise it
                // is downloaded and sent from the completion receiver.
                if (isFrom) {
                    String localFileName = getString(R.string.app_name).replace(" ", "") + "/gifimgs__"+id+".gif";
                    String localPath;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        localPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + localFileName;
                    } else {
                        localPath = Environment.getExternalStorageDirectory() + "/Pictures/" + localFileName;
                    }
                    File file = new File(localPath);
                    if (file.exists()) {
                        // The file is shared through a content URI from the FileProvider whose
                        // authority is the package name plus .provider. The read-grant flag lets
                        // the receiving app open that URI.
                        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
                        Intent sendIntent = new Intent(Intent.ACTION_SEND);
                        sendIntent.setType("image/*");
                        sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
                        sendIntent.setPackage(CONSUMER_WHATSAPP_PACKAGE_NAME);
                        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(sendIntent);
                        } catch (ActivityNotFoundException ex) {
                            Toast.makeText(this, "WhatsApp not installed", Toast.LENGTH_LONG)
                                    .show();
                        }
                    } else {
                        // Same request as in downloadGif, so the file the receiver checks is the
                        // one DownloadManager writes.
                        DownloadManager downloadManager = (DownloadManager)
                                getSystemService(Context.DOWNLOAD_SERVICE);
                        Uri uri = Uri.parse(gif);
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES,
                                localFileName);
                        request.setMimeType("*/*");
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        long downloadId = downloadManager.enqueue(request);
                        registerReceiver(new BroadcastReceiver() {
                            @Override
                            public void onReceive(Context context, Intent intent) {
                                // Only this download's end counts, once, and only if it stored
                                // the file.
                                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != downloadId) return;
                                unregisterReceiver(this);
                                if (!file.exists()) {
                                    Toast.makeText(EidMmYGifShowActivity.this, "Not Store GIF In Local Storage, Try Again", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                Toast.makeText(EidMmYGifShowActivity.this, "Store GIF In Local Storage..", Toast.LENGTH_SHORT).show();
                                // EidMmYGifShowActivity.this is needed here because this refers to
                                // the receiver inside onReceive.
                                Uri uri = FileProvider.getUriForFile(EidMmYGifShowActivity.this, getPackageName() + ".provider", file);
                                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                                sendIntent.setType("image/*");
                                sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
                                sendIntent.setPackage(CONSUMER_WHATSAPP_PACKAGE_NAME);
                                sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                try {
                                    startActivity(sendIntent);
                                } catch (ActivityNotFoundException ex) {
                                    Toast.makeText(EidMmYGifShowActivity.this, "WhatsApp not installed", Toast.LENGTH_LONG)
                                            .show();
                                }
                            }
                        }, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
                    }

                } else {
                    // For assets the GIF is copied, or the earlier copy reused, and sent right
                    // away without an existence check.
                    File file1 = shareGifFile(gif);
                    Uri uri1 = FileProvider.getUriForFile(this, getPackageName() + ".provider", file1);
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("image/gif");
                    sendIntent.putExtra(Intent.EXTRA_STREAM, uri1);
                    sendIntent.setPackage(CONSUMER_WHATSAPP_PACKAGE_NAME);
                    sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        startActivity(sendIntent);
                    } catch (ActivityNotFoundException ex) {
                        Toast.makeText(this, "WhatsApp not installed", Toast.LENGTH_LONG)
                                .show();
                    }
                }
                break;
            case 3:
                // Share: like case 2, but a chooser offers every app that accepts image/gif, and
                // the intent also carries text.
                if (isFrom) {
                    String localFileName = getString(R.string.app_name).replace(" ", "") + "/gifimgs__"+id+".gif";
                    String localPath;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        localPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + localFileName;
                    } else {
                        localPath = Environment.getExternalStorageDirectory() + "/Pictures/" + localFileName;
                    }
                    File file = new File(localPath);
                    if (file.exists()) {
                        // The text is the app name and a store listing link built from this
                        // package's name.
                        String shareBody = "Download " + getString(R.string.app_name) + " App" + "\n" +
                                "At : https://play.google.com/store/apps/details?id=" + getPackageName();
                        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
                        Intent sendIntent = new Intent(Intent.ACTION_SEND);
                        sendIntent.setType("image/gif");
                        sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
                        sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            // createChooser makes the user pick a target each time, so no default
                            // app is used without asking.
                            startActivity(Intent.createChooser(sendIntent, "Share with"));
                        } catch (ActivityNotFoundException ex) {
                            Toast.makeText(this, "WhatsApp not installed", Toast.LENGTH_LONG)
                                    .show();
                        }
                    } else {
                        DownloadManager downloadManager = (DownloadManager)
                                getSystemService(Context.DOWNLOAD_SERVICE);
                        Uri uri = Uri.parse(gif);
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES,
                                localFileName);
                        request.setMimeType("*/*");
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        long downloadId = downloadManager.enqueue(request);
                        // Same one-shot, id-matched receiver as in case 2, but it opens the
                        // chooser with the GIF and text.
                        registerReceiver(new BroadcastReceiver() {
                            @Override
                            public void onReceive(Context context, Intent intent) {
                                // Only this download's end counts, once, and only if it stored
                                // the file.
                                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != downloadId) return;
                                unregisterReceiver(this);
                                if (!file.exists()) {
                                    Toast.makeText(EidMmYGifShowActivity.this, "Not Store GIF In Local Storage, Try Again", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                Toast.makeText(EidMmYGifShowActivity.this, "Store GIF In Local Storage..", Toast.LENGTH_SHORT).show();
                                String shareBody = "Download " + getString(R.string.app_name) + " App" + "\n" +
                                        "At : https://play.google.com/store/apps/details?id=" + getPackageName();
                                Uri uri = FileProvider.getUriForFile(EidMmYGifShowActivity.this, getPackageName() + ".provider", file);
                                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                                sendIntent.setType("image/gif");
                                sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
                                sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                                sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                try {
                                    startActivity(Intent.createChooser(sendIntent, "Share with"));
                                } catch (ActivityNotFoundException ex) {
                                    Toast.makeText(EidMmYGifShowActivity.this, "WhatsApp not installed", Toast.LENGTH_LONG)
                                            .show();
                                }
                            }
                        }, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
                    }
                } else {
                    // For assets the GIF is copied, or reused, and shared through the chooser
                    // right away.
                    File file1 = shareGifFile(gif);
                    String shareBody = "Download " + getString(R.string.app_name) + " App" + "\n" +
                            "At : https://play.google.com/store/apps/details?id=" + getPackageName();
                    Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file1);
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("image/gif");
                    sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        startActivity(Intent.createChooser(sendIntent, "Share with"));
                    } catch (ActivityNotFoundException ex) {
                        Toast.makeText(this, "WhatsApp not installed", Toast.LENGTH_LONG)
                                .show();
                    }
                }

                break;
        }
    }
}
