/*
 * Batches team message receipt updates on a named BatchQueue. On each flush it collapses them to
 * one result per name, then passes the list to TeamNotifier and MessageStore.
 */
package app.team.sync;

import app.batch.BatchQueue;
import app.observer.MessageStore;
import app.session.model.ListResult;

import java.util.HashMap;
import java.util.List;

public final class TeamReceiptHub {

	public ReceiptNotifier notifier = new ReceiptNotifier();

	/**
	 * Singleton instance
	 */
	public static final class Instance {
		public static final TeamReceiptHub INSTANCE = new TeamReceiptHub();
	}

	public final class ReceiptNotifier extends BatchQueue<ListResult> {

		public ReceiptNotifier() {
			super(300, "NIM_TEAM_MSG_RECEIPT_NOTIFIER");
		}

		@Override
		public final void onFlush(List<ListResult> dataList) {
			HashMap<String, ListResult> results = new HashMap<>(dataList.size());
			ListResult temp = null;

			// Keep one entry per id, the one with the largest count
			for (ListResult result : dataList) {
				temp = results.get(result.name);
				if (temp == null) {
					results.put(result.name, result);
				} else if (result.count > temp.count) {
					results.put(result.name, result);
				}
			}

			dataList.clear();
			dataList.addAll(results.values());

			TeamNotifier.Instance.INSTANCE.onReceipts(dataList);
			MessageStore.onReceiptsUpdated(dataList);
		}
	}
}
