// Stand-in for EasyImage (pl.aprilapps.easyphotopicker) MediaFile: a picked image as a readable local file.
package pl.aprilapps.easyphotopicker;

import java.io.File;

public class MediaFile {
    private final File file;

    public MediaFile(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
