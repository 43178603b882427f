package com.dorvetix.targettracker.responseModel;

/**
 * One entry of a tracking drop-down: listName is the value sent, listDesc the text shown. The
 * entries of listData/{dataType} have that form, so it takes CommonDataTypeResp's fields whole.
 */
public class TrackTypeItemResp extends CommonDataTypeResp {
}
