/*
 * Checks downloaded split APK files against the installed app. verifyVersionCodes compares version
 * codes, verifyCertificates requires every app signing certificate to head a signer chain of each
 * file, and verifySplitIds checks that each intent's split file exists. The app's PackageInfo is
 * looked up once with signatures and cached for the file checks. Those checks walk arrays from
 * last to first and return false at the first failure.
 */
package app.splitinstall;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.AssetManager;
import android.os.Build;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

import ZenmeRa.FileUtils2;
import app.splitfiles.FileUtilsWrapper;

public final class SplitSignatureVerifier {
    public final Context context;
    /**
     * Filled lazily by getPackageInfo2. It stays null after a failed lookup, so the next call
     * tries again.
     */
    public PackageInfo packageInfo;
    public final CacheNames listener;
    /**
     * Built in the constructor over the same FileUtils2 as pathLoader, wrapped in
     * FileUtilsWrapper.
     */
    public final ApkState apkState;
    public final FileUtils2 pathLoader;

    public SplitSignatureVerifier(Context context, FileUtils2 fileUtils2, CacheNames cacheNames) {
        ApkState apkState = new ApkState(new FileUtilsWrapper(fileUtils2));
        this.pathLoader = fileUtils2;
        this.listener = cacheNames;
        this.context = context;
        this.apkState = apkState;
    }

    public static X509Certificate toCertificate(Signature signature) {
        try {
            return (X509Certificate) CertificateFactory.getInstance("X509").generateCertificate(new ByteArrayInputStream(signature.toByteArray()));
        } catch (CertificateException e) {
            // An unparsable signature gives null, which verifyCertificates skips.
            return null;
        }
    }

    public final boolean verifyVersionCodes(File[] files) throws IOException, XmlPullParserException {
        long versionCode;
        PackageInfo info = getPackageInfo2();
        // From API 28 the long version code is read, which also carries the high bits. Older
        // levels have only the int field.
        if (Build.VERSION.SDK_INT >= 28) {
            versionCode = info.getLongVersionCode();
        } else {
            versionCode = info.versionCode;
        }
        AssetManager assetManager = (AssetManager) ReflectionUtils.createInstance(AssetManager.class);
        for (int length = files.length - 1; length >= 0; length--) {
            // Every file is added to one shared AssetManager, and ApkState's version code is
            // compared after each add. An empty array returns true.
            this.apkState.addAssetPath(assetManager, files[length]);
            if (versionCode != this.apkState.getVersionCode()) {
                return false;
            }
        }
        return true;
    }

    public final boolean verifySplitIds(List list) throws IOException {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Each element must be an Intent. Its split_id extra is mapped to a file through
            // pathLoader, and a missing file fails the whole list.
            if (!this.pathLoader.getSplitFile(((Intent) it.next()).getStringExtra("split_id")).exists()) {
                return false;
            }
        }
        return true;
    }

    public final boolean verifyCertificates(File[] files) {
        ArrayList appCertificates;
        PackageInfo info = getPackageInfo2();
        if (info == null || info.signatures == null) {
            appCertificates = null;
        } else {
            appCertificates = new ArrayList();
            for (Signature signature : info.signatures) {
                X509Certificate certificate = toCertificate(signature);
                if (certificate != null) {
                    ((List) appCertificates).add(certificate);
                }
            }
        }
        // Without package info, signatures or any parsable app certificate, every split is
        // rejected before a file is read.
        if (appCertificates == null || appCertificates.isEmpty()) {
            return false;
        }
        for (int length = files.length - 1; length >= 0; length--) {
            File file = files[length];
            try {
                String absolutePath = file.getAbsolutePath();
                X509Certificate[][] splitCertificates = null;
                try {
                    splitCertificates = CertificateReader.readCertificates(absolutePath);
                } catch (Exception e) {
                    new StringBuilder("Downloaded split ").append(absolutePath).append(" is not signed.");
                    return false;
                }
                // A null or empty chain array, or an empty first chain, counts as unsigned.
                if (splitCertificates == null || splitCertificates.length == 0 || splitCertificates[0].length == 0) {
                    new StringBuilder("Downloaded split ").append(absolutePath).append(" is not signed.");
                    return false;
                }
                if (!((List) appCertificates).isEmpty()) {
                    // Every app certificate must head one of the split's signer chains.
                    Iterator it = ((List) appCertificates).iterator();
                    while (it.hasNext()) {
                        X509Certificate x509Certificate = (X509Certificate) it.next();
                        boolean matched = false;
                        for (int i = 0; i < splitCertificates.length; i++) {
                            // Only the first certificate of each chain is compared, using equals.
                            // App certificates A and B checked against split chains [A, X] and [C]
                            // fail on B.
                            if (splitCertificates[i][0].equals(x509Certificate)) {
                                matched = true;
                                break;
                            }
                        }
                        if (!matched) {
                            return false;
                        }
                    }
                    continue;
                }
            } catch (Exception e2) {
            }
            // Any exception from the checks above also lands here and rejects the split.
            return false;
        }
        return true;
    }

    public final PackageInfo getPackageInfo2() {
        if (this.packageInfo == null) {
            try {
                // Flag 64 is PackageManager.GET_SIGNATURES, which fills the signatures that
                // verifyCertificates reads.
                this.packageInfo = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 64);
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }
        return this.packageInfo;
    }
}
