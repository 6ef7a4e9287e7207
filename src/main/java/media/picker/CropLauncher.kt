package media.picker

import android.content.Context
import android.net.Uri
import androidx.fragment.app.Fragment
import com.luck.picture.lib.engine.CropFileEngine
import com.yalantis.ucrop.UCrop

/**
 * Square crop of a new profile photo with uCrop, for PictureSelector and for the system picker.
 */
class CropLauncher : CropFileEngine {

    override fun onStartCrop(fragment: Fragment, srcUri: Uri, destinationUri: Uri, dataSource: ArrayList<String>, requestCode: Int) {
        val uCrop = UCrop.of(srcUri, destinationUri).withOptions(createCropOptions(fragment.requireContext()))
        fragment.startActivityForResult(uCrop.getIntent(fragment.requireContext()), requestCode)
    }

    companion object {
        fun createCropOptions(context: Context): UCrop.Options {
            val options = UCrop.Options()
            options.withAspectRatio(1f, 1f)
            options.setCircleDimmedLayer(true)
            options.setHideBottomControls(true)
            return options
        }
    }
}
