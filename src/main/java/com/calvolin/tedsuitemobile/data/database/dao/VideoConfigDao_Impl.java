/*
 * Stores and reads VideoConfigEntity rows in the video_config table, with seventeen columns per
 * row. insert writes a whole entity with INSERT OR REPLACE inside a transaction. getVideoConfig
 * returns only the row with the highest id, or null when the table is empty. The insert's column
 * list, the bind indexes and the constructor argument order in getVideoConfig must all stay in
 * step with one another.
 */
package com.calvolin.tedsuitemobile.data.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.calvolin.tedsuitemobile.data.database.entities.VideoConfigEntity;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of VideoConfigDao over the table video_config (VideoConfigEntity's
 * tableName). Both methods are suspend functions run through CoroutinesRoom.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoConfigDao_Impl implements VideoConfigDao {
  // The database used for the insert transaction and for the read query.
  private final RoomDatabase __db;

  // Binds every VideoConfigEntity field into the seventeen-placeholder insert.
  private final EntityInsertionAdapter<VideoConfigEntity> __insertionAdapterOfVideoConfigEntity;

  public VideoConfigDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideoConfigEntity = new EntityInsertionAdapter<VideoConfigEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The statement has seventeen columns and seventeen placeholders. A column's position in
        // this list is its bind index in bind, so id is 1 and onlineDuration is 17. OR REPLACE
        // means inserting with an existing id overwrites that row.
        return "INSERT OR REPLACE INTO `video_config` (`id`,`maxDuration`,`maxFileSize`,`videoBitRate`,`videoWidth`,`videoHeight`,`videoEncoder`,`frameRate`,`audioBitRate`,`audioEncoder`,`audioSampleRate`,`outputFormat`,`bitRateCoder`,`exportFolder`,`soundSource`,`channel`,`onlineDuration`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VideoConfigEntity entity) {
        // Integer fields go through bindLong, including the Int ones, which widen without loss;
        // text fields go through bindString.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getMaxDuration());
        statement.bindLong(3, entity.getMaxFileSize());
        statement.bindLong(4, entity.getVideoBitRate());
        statement.bindLong(5, entity.getVideoWidth());
        statement.bindLong(6, entity.getVideoHeight());
        statement.bindString(7, entity.getVideoEncoder());
        statement.bindLong(8, entity.getFrameRate());
        statement.bindLong(9, entity.getAudioBitRate());
        statement.bindString(10, entity.getAudioEncoder());
        statement.bindLong(11, entity.getAudioSampleRate());
        statement.bindString(12, entity.getOutputFormat());
        statement.bindLong(13, entity.getBitRateCoder());
        statement.bindString(14, entity.getExportFolder());
        statement.bindString(15, entity.getSoundSource());
        statement.bindString(16, entity.getChannel());
        statement.bindLong(17, entity.getOnlineDuration());
      }
    };
  }

  @Override
  public Object insert(final VideoConfigEntity config,
      final Continuation<? super Unit> $completion) {
    // Passing true sends the insert through Room's transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The explicit transaction commits the row only after setTransactionSuccessful; if the
        // insert throws, endTransaction rolls it back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfVideoConfigEntity.insert(config);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getVideoConfig(final Continuation<? super VideoConfigEntity> $completion) {
    // The highest id wins: with rows of id 1, 2 and 5 stored, the row with id 5 comes back,
    // whatever order they were written in.
    final String _sql = "SELECT * FROM video_config ORDER BY id DESC LIMIT 1";
    // There are no arguments to bind, and the query is released in the finally below after its one
    // use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets Room cancel the query if the awaiting coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<VideoConfigEntity>() {
      @Override
      @Nullable
      public VideoConfigEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so SELECT * can return them in any order, and a missing
          // column throws instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMaxDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "maxDuration");
          final int _cursorIndexOfMaxFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "maxFileSize");
          final int _cursorIndexOfVideoBitRate = CursorUtil.getColumnIndexOrThrow(_cursor, "videoBitRate");
          final int _cursorIndexOfVideoWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "videoWidth");
          final int _cursorIndexOfVideoHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "videoHeight");
          final int _cursorIndexOfVideoEncoder = CursorUtil.getColumnIndexOrThrow(_cursor, "videoEncoder");
          final int _cursorIndexOfFrameRate = CursorUtil.getColumnIndexOrThrow(_cursor, "frameRate");
          final int _cursorIndexOfAudioBitRate = CursorUtil.getColumnIndexOrThrow(_cursor, "audioBitRate");
          final int _cursorIndexOfAudioEncoder = CursorUtil.getColumnIndexOrThrow(_cursor, "audioEncoder");
          final int _cursorIndexOfAudioSampleRate = CursorUtil.getColumnIndexOrThrow(_cursor, "audioSampleRate");
          final int _cursorIndexOfOutputFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "outputFormat");
          final int _cursorIndexOfBitRateCoder = CursorUtil.getColumnIndexOrThrow(_cursor, "bitRateCoder");
          final int _cursorIndexOfExportFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "exportFolder");
          final int _cursorIndexOfSoundSource = CursorUtil.getColumnIndexOrThrow(_cursor, "soundSource");
          final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
          final int _cursorIndexOfOnlineDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineDuration");
          final VideoConfigEntity _result;
          // An empty table leaves moveToFirst false, and the caller receives null.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpMaxDuration;
            _tmpMaxDuration = _cursor.getInt(_cursorIndexOfMaxDuration);
            final long _tmpMaxFileSize;
            // maxFileSize is the one integer column read as a long; the other integer columns are
            // read as int.
            _tmpMaxFileSize = _cursor.getLong(_cursorIndexOfMaxFileSize);
            final int _tmpVideoBitRate;
            _tmpVideoBitRate = _cursor.getInt(_cursorIndexOfVideoBitRate);
            final int _tmpVideoWidth;
            _tmpVideoWidth = _cursor.getInt(_cursorIndexOfVideoWidth);
            final int _tmpVideoHeight;
            _tmpVideoHeight = _cursor.getInt(_cursorIndexOfVideoHeight);
            final String _tmpVideoEncoder;
            _tmpVideoEncoder = _cursor.getString(_cursorIndexOfVideoEncoder);
            final int _tmpFrameRate;
            _tmpFrameRate = _cursor.getInt(_cursorIndexOfFrameRate);
            final int _tmpAudioBitRate;
            _tmpAudioBitRate = _cursor.getInt(_cursorIndexOfAudioBitRate);
            final String _tmpAudioEncoder;
            _tmpAudioEncoder = _cursor.getString(_cursorIndexOfAudioEncoder);
            final int _tmpAudioSampleRate;
            _tmpAudioSampleRate = _cursor.getInt(_cursorIndexOfAudioSampleRate);
            final String _tmpOutputFormat;
            _tmpOutputFormat = _cursor.getString(_cursorIndexOfOutputFormat);
            final int _tmpBitRateCoder;
            _tmpBitRateCoder = _cursor.getInt(_cursorIndexOfBitRateCoder);
            final String _tmpExportFolder;
            _tmpExportFolder = _cursor.getString(_cursorIndexOfExportFolder);
            final String _tmpSoundSource;
            _tmpSoundSource = _cursor.getString(_cursorIndexOfSoundSource);
            final String _tmpChannel;
            _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
            final int _tmpOnlineDuration;
            _tmpOnlineDuration = _cursor.getInt(_cursorIndexOfOnlineDuration);
            // The arguments follow the constructor's parameter order, which matches the column
            // list of the insert.
            _result = new VideoConfigEntity(_tmpId,_tmpMaxDuration,_tmpMaxFileSize,_tmpVideoBitRate,_tmpVideoWidth,_tmpVideoHeight,_tmpVideoEncoder,_tmpFrameRate,_tmpAudioBitRate,_tmpAudioEncoder,_tmpAudioSampleRate,_tmpOutputFormat,_tmpBitRateCoder,_tmpExportFolder,_tmpSoundSource,_tmpChannel,_tmpOnlineDuration);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The cursor and then the statement are released whether the read succeeded or threw.
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since every column is a plain integer or string.
    return Collections.emptyList();
  }
}
