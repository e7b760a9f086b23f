// Stand-in for EasyImage (pl.aprilapps.easyphotopicker) MediaSource: where picked media came from.
package pl.aprilapps.easyphotopicker;

public enum MediaSource {
    GALLERY, DOCUMENTS, CAMERA_IMAGE
}
