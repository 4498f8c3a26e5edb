/*
 * Stand-in for Cloudant Sync (com.cloudant.sync), which no registry here serves: the revision of
 * a stored document. The app only keeps it on its entities and calls none of its members.
 */
package com.cloudant.sync.documentstore;

public class DocumentRevision {
}
