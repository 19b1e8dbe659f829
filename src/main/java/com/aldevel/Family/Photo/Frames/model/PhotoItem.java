package com.aldevel.Family.Photo.Frames.model;

/** One device photo as GlobalAppData's buckets hold it. */
public class PhotoItem {
    public String path;
    public String bucketName;
    public int selectionCount;
}
