/*
 * One row of a sectioned list: either a header carrying a title string or one OperationLogBean
 * entry.
 */
package com.ixdavex.fage.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class FishFeedRecordSection extends SectionEntity<OperationLogBean> {

  public FishFeedRecordSection(boolean isHeader, String header) {
    super(isHeader, header);
  }

  public FishFeedRecordSection(OperationLogBean t) {
    super(t);
  }
}
