/*
 * Stand-in for androidx.paging.RxPagedListBuilder of androidx.paging:paging-rxjava2 (not served):
 * an Observable of PagedLists built on paging-runtime from a DataSource.Factory. Pages are loaded
 * on the arch IO executor and lists are delivered on the main thread; when the data source is
 * invalidated, a new one is made and a new list is emitted.
 */
package androidx.paging;

import androidx.annotation.NonNull;
import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;

/**
 * Unlike the library's builder, this one has only the config constructor. The library also has a
 * page-size-only constructor and setters for the initial load key, a boundary callback and the
 * fetch and notify schedulers. Here the first list always starts at a null key, and the executors
 * are fixed to the arch IO and main-thread ones.
 */
public final class RxPagedListBuilder<Key, Value> {

    private final DataSource.Factory<Key, Value> dataSourceFactory;
    private final PagedList.Config config;

    public RxPagedListBuilder(@NonNull DataSource.Factory<Key, Value> dataSourceFactory, @NonNull PagedList.Config config) {
        this.dataSourceFactory = dataSourceFactory;
        this.config = config;
    }

    @NonNull
    public Observable<PagedList<Value>> buildObservable() {
        Executor notifyExecutor = ArchTaskExecutor.getMainThreadExecutor();
        Executor fetchExecutor = ArchTaskExecutor.getIOThreadExecutor();
        return Observable.<PagedList<Value>>create(emitter -> new Lists(emitter, notifyExecutor, fetchExecutor).emit())
                .subscribeOn(Schedulers.from(fetchExecutor))
                .observeOn(Schedulers.from(notifyExecutor));
    }

    @NonNull
    public Flowable<PagedList<Value>> buildFlowable(@NonNull BackpressureStrategy backpressureStrategy) {
        return buildObservable().toFlowable(backpressureStrategy);
    }

    /** The lists of one subscriber: a new one, from a new data source, after each invalidation. */
    private final class Lists implements DataSource.InvalidatedCallback {

        private final ObservableEmitter<PagedList<Value>> emitter;
        private final Executor notifyExecutor;
        private final Executor fetchExecutor;
        private DataSource<Key, Value> dataSource;
        private PagedList<Value> list;

        Lists(ObservableEmitter<PagedList<Value>> emitter, Executor notifyExecutor, Executor fetchExecutor) {
            this.emitter = emitter;
            this.notifyExecutor = notifyExecutor;
            this.fetchExecutor = fetchExecutor;
            emitter.setCancellable(() -> {
                if (dataSource != null) {
                    dataSource.removeInvalidatedCallback(this);
                }
            });
        }

        @SuppressWarnings("unchecked")
        void emit() {
            // The new list starts at the last key of the previous one, so the shown rows stay.
            Key initialKey = list == null ? null : (Key) list.getLastKey();
            do {
                if (dataSource != null) {
                    dataSource.removeInvalidatedCallback(this);
                }
                dataSource = dataSourceFactory.create();
                dataSource.addInvalidatedCallback(this);
                list = new PagedList.Builder<>(dataSource, config)
                        .setNotifyExecutor(notifyExecutor)
                        .setFetchExecutor(fetchExecutor)
                        .setInitialKey(initialKey)
                        .build();
            } while (list.isDetached());
            emitter.onNext(list);
        }

        @Override
        public void onInvalidated() {
            if (!emitter.isDisposed()) {
                fetchExecutor.execute(this::emit);
            }
        }
    }
}
