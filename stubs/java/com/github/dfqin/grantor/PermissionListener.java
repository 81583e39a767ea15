// Stand-in for grantor, which no registry serves: the result of a permission check.
package com.github.dfqin.grantor;

public interface PermissionListener {

    void permissionGranted(String[] permissions);

    void permissionDenied(String[] permissions);
}
