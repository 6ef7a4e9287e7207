/*
 * Keeps one shared reader state, made up of the chapter list, novel, indent, paints and page
 * metrics, and turns each ChapterBean into a TxtChapter of page ReadItems that carry per-line,
 * per-char geometry. setChapterData or openChapter must run first, because layoutChapter reads the
 * indent, paints and page size they copy from ReadPageConfig and ReadSettingUtil. Chapter loads
 * return Observables. Chapters whose fullContent is "true" (or whose bean is null) are laid out
 * locally and cached by index. Others are fetched through reportReadChapter and finished by
 * ChapterRewardCallback. The rest of the class answers page lookups, touch hit tests and
 * paragraph-boundary navigation over the laid-out lines.
 */
package com.jalvilia.page.read;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import androidx.core.text.HtmlCompat;

import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.request.AdVideoCallbackReq;
import com.jalvilia.net.request.ReadCurrentChapterReq;
import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.net.response.Paragraph;
import com.jalvilia.util.CollectionUtils2;
import com.belsavan.ad.utils.SPUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import eventbus.EventChannel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class ReadChapterManager {
    /**
     * Created lazily by getInstance; callers elsewhere in this class also reach the state through
     * getInstance rather than this.
     */
    public static ReadChapterManager instance = null;
    public ReadActivity activity;
    /**
     * Raw list of ChapterBean; a position in it is the chapterIndex used by every load, lookup and
     * cache key here.
     */
    public List chapterBeans;
    public NovelBean novel;
    /**
     * Prefix put before every paragraph during layout; it is removed again with replaceFirst
     * before chars are built, so it is read as a regular expression.
     */
    public String indent;
    public TextPaint tipPaint;
    /**
     * Filled by loadTextPaints; headerPaint takes the config's tipPaint and tipPaint takes
     * hintPaint, as the names stand.
     */
    public TextPaint contentPaint;
    public TextPaint headerPaint;
    public TextPaint titlePaint;
    public float paragraphSpacing;
    public float titleLineSpacing;
    public float paragraphBottomSpacing;
    public float titleBottomSpacing;
    public int pageWidth;
    public int pageHeight;
    /**
     * Set by loadChapter: 1 when layout gave no pages or no chapter, 2 when pages exist, 3 when
     * layout threw.
     */
    public int load_state = 1;

    /**
     * Maps Integer chapter index to TxtChapter; clearCacheExcept leaves keys in place with null
     * values, so a lookup can return null for a present key.
     */
    public final HashMap chapterCache = new HashMap<>();
    /**
     * Written by findCharAt with the paragraph index of the line that was hit.
     */
    public int paragraphIndex;

    public ChapterLoadListener chapterListener;

    /**
     * Double-checked creation, so only the first calls that see null take the class lock.
     */
    public static ReadChapterManager getInstance() {
        if (instance == null) {
            synchronized (ReadChapterManager.class) {

                if (instance == null) {

                    instance = new ReadChapterManager();
                }
            }
        }
        return instance;
    }

    public static boolean isParagraphStart(String textContent) {
        if (textContent.length() > 3) {
            return textContent.charAt(0) == '\u3000' && textContent.charAt(1) == '\u3000';

        }
        return false;
    }

    /**
     * True for a non-empty line that does not end in '\n'. During layout this marks lines that are
     * not the last line of their paragraph.
     */
    public static boolean isNotEndOfLine(String textContent) {
        if (textContent != null && textContent.length() != 0 && textContent.charAt(textContent.length() - 1) != '\n') {
            return true;
        }
        return false;
    }



    /**
     * Returns a paragraph index from a page, or -1. The show percent comes from stored config: 0
     * always gives -1, 100 always proceeds, any other value proceeds when a random 0..99 falls
     * below it. Among the page's lines with a nonzero count, one is chosen at random and its entry
     * in extraItems is returned. Example: counts [0,3,0,5] and extraItems [2,2,3,3] give
     * candidates [2,3]. Any exception also yields -1.
     */
    public int pickRandomCorrection(ReadItem readItem) {
        int versionReviewVoteShowPercent = SPUtils.getInt("app_config_correction_vote_show_percent", 0);
        if (versionReviewVoteShowPercent == 0 || readItem == null)
            return -1;
        try {
            if (versionReviewVoteShowPercent == 100 || new Random().nextInt(100) < versionReviewVoteShowPercent) {// 显示比例的
                List extraItems = readItem.getExtraItems();
                List counts = readItem.getCounts();
                List<Integer> correctNumHis = new ArrayList<>();
                for (int i = 0; i < counts.size(); i++) {// 过滤0投票次数的段落
                    // counts and extraItems are parallel per-line lists built in layoutChapter,
                    // and a nonzero count appears only on a paragraph's last line.
                    if ((int) (Integer) counts.get(i) != 0) {
                        correctNumHis.add((Integer) extraItems.get(i));
                    }
                }
                if (correctNumHis.size() == 0)
                    return -1;
                return correctNumHis.get(new Random().nextInt(correctNumHis.size()));
            }
        } catch (Exception ignore) {
        }

        return -1;
    }

    public final void reportReadChapter(final ChapterBean chapterBean, boolean overSpeedState, String followRead, String thisAndNextChapter, final LoadListener callback) {
        if (TextUtils.isEmpty("" + chapterBean.getNovelId())) {
            chapterBean.setNovelId(novel.getNovelId());
        }
        // Vote flag is on once more than the stored interval, in minutes, has passed since
        // answer_time. Example: an interval of 5 is 300000 ms, so an answer stored 400000 ms ago
        // gives 1.
        boolean versionReviewVoteEnabled = System.currentTimeMillis() - SPUtils.getLong("answer_time", 0L) > SPUtils.getInt("get_answer_interval_time", 0) * 60000;
        ReadCurrentChapterReq req = new ReadCurrentChapterReq("" + chapterBean.getNovelId(), "" + chapterBean.getChapterNo(), "" + chapterBean.getNovelChapterId(),
                versionReviewVoteEnabled ? 1 : 0,
                "read");
        // followRead and thisAndNextChapter travel as the request's thisChapter and allChapter
        // fields.
        req.setThisChapter(followRead);
        req.setAllChapter(thisAndNextChapter);

        JavaToKotlinNet.INSTANCE.readCurrentChapter(req, resp -> {
            // Only code 1000 with response data counts as success; anything else goes to onError
            // with a BizException.
            ChapterBean bean = resp != null && resp.getCode() == 1000 ? resp.getResponseData() : null;
            if (bean == null) {
                if (callback != null) {
                    callback.onError(new BizException());
                }
                return null;
            }

            // With a callback, the bean is handed over together with the new answer interval.
            // Without one, the bean just replaces its list entry and no chapter is laid out.
            if (callback != null) {
                SPUtils.putInt("get_answer_interval_time", bean.answerInterval);
                callback.onLoaded(bean, 1000);
            } else {
                updateChapterBean(bean);
            }

            return null;
        });
    }

    public void checkChapterCount(int chapterNo) {
        int chatpterSize = chapterBeans.size();
    }

    /**
     * Replaces the first bean whose chapter number equals data's and returns its position. It
     * returns -1 when nothing matches, and the exception path also returns -1 when chapterBeans is
     * null.
     */
    public final int updateChapterBean(ChapterBean data) {
        int index = -1;
        try {
            for (int i = 0; i < chapterBeans.size(); i++) {
                if (((ChapterBean) chapterBeans.get(i)).getChapterNo() == data.getChapterNo()) {
                    index = i;
                    break;

                }
            }
            if (index >= 0 && index < chapterBeans.size()) {
                chapterBeans.set(index, data);
            }
            return index;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return index;
    }

    public void setActivity(ReadActivity activity) {
        this.activity = activity;
    }

    /**
     * Lays out one chapter, records load_state and broadcasts the correction state. A fully
     * unlocked chapter can get one ad card plus either a question item or a score-choice item
     * appended after its last page, and the last chapter in the list gets a trailing spacer. An
     * empty layout still returns one blank page, so callers always get at least one item unless
     * layout threw, in which case null is returned.
     */
    public TxtChapter loadChapter(int chapterIndex) {
        TxtChapter txtChapter = null;
        try {
            txtChapter = createChapter(chapterIndex);
            if (txtChapter != null) {
                // The blank ReadItem has an empty textParts list, so page code that indexes lines
                // still finds a page to show.
                if (txtChapter.getItems().isEmpty()) {
                    load_state = 1;
                    ReadItem readItem = new ReadItem();
                    readItem.textParts = new ArrayList<>(1);
                    txtChapter.addItem(readItem);
                } else {
                    load_state = 2;
                }
            } else {
                load_state = 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
            load_state = 3;
            txtChapter = null;
        }
        // loadedCount was copied from the bean's correctionState in layoutChapter; only the value
        // 1 posts the YES event.
        if (txtChapter != null && txtChapter.getLoadedCount() == 1) {
            EventChannel.getChannel("CORRECTION_STATE_YES").post("");
        } else {
            EventChannel.getChannel("Correction_State_No").post("");
        }
        if (!CollectionUtils2.isEmpty(chapterBeans)) {
            ChapterBean bean = (ChapterBean) chapterBeans.get(chapterIndex);
            // Because of the null checks on both sides, this holds only for a non-null bean whose
            // fullContent is exactly "true", with a layout result present.
            if ((bean == null || !TextUtils.isEmpty(bean.getFullContent()) && bean.getFullContent().equals("true"))
                    && bean != null && txtChapter != null) {
                if (bean.showAdvertiseCard == 1) {
                    List list = txtChapter.getItems();
                    if (list != null && list.size() > 0) {
                        // Each extra item copies the last page's order, sortIndex and text and
                        // disables that page. Extra items are added after layout, so they are
                        // missing from the chapter's offsets and breaks.
                        ReadItem endItem = (ReadItem) list.get(list.size() - 1);
                        endItem.enabled = false;
                        ReadItem item = ReadItem.createTextItem(endItem.order, endItem.sortIndex, endItem.text, bean.taskTitle);
                        txtChapter.getItems().add(item);
                    }

                }
                // A question takes precedence: the score-choice item is added only when no
                // complete question (id, text and answers) is present.
                if (bean.questionId != 0 && !TextUtils.isEmpty(bean.questionContent)
                        && !CollectionUtils2.isEmpty(bean.answerList)) {
                    List list = txtChapter.getItems();
                    if (list != null && list.size() > 0) {
                        ReadItem endItem = (ReadItem) list.get(list.size() - 1);
                        endItem.enabled = false;
                        ReadItem item = ReadItem.createAnswerItem(endItem.order, endItem.sortIndex, endItem.text, bean.questionContent, bean.answerList);
                        txtChapter.getItems().add(item);
                    }

                } else if (bean.translateScoreId != 0) {
                    List list = txtChapter.getItems();
                    if (list != null && list.size() > 0) {
                        ReadItem endItem = (ReadItem) list.get(list.size() - 1);
                        endItem.enabled = false;
                        ReadItem item = ReadItem.createChoiceItem(endItem.order, endItem.sortIndex, endItem.text, bean.translateScoreRewardGold, bean.translateScoreTitle, bean.translateScoreId);
                        txtChapter.getItems().add(item);
                    }

                }
            }
            // Runs for every successful layout of the final list entry, whether or not it is
            // unlocked.
            if (bean != null && txtChapter != null && chapterIndex == chapterBeans.size() - 1) {
                List list = txtChapter.getItems();
                if (list != null && list.size() > 0) {
                    ReadItem endItem = (ReadItem) list.get(list.size() - 1);
                    ReadItem item = ReadItem.createSpacerItem(endItem.order, endItem.sortIndex, endItem.text);
                    txtChapter.getItems().add(item);
                }
            }
        }
        return txtChapter;
    }

    /**
     * Lays out at call time, which is why loadChapterAsync wraps it in Observable.defer to
     * postpone the work until subscription.
     */
    public final ObservableSource loadChapterSource(final int chapterIndex) {
        TxtChapter chapter = ReadChapterManager.getInstance().loadChapter(chapterIndex);
        chapterCache.put(chapterIndex, chapter);
        return Observable.just(chapter);
    }

    /**
     * startPage holds the chapter index, and title takes the bean's language code, or "" when it
     * has none. A null bean fails inside layoutChapter and is caught by loadChapter.
     */
    public final TxtChapter createChapter(int chapterIndex) {
        ChapterBean bean = (ChapterBean) chapterBeans.get(chapterIndex);
        TxtChapter chapter = layoutChapter(bean, chapterIndex);
        chapter.startPage = chapterIndex;
        if (TextUtils.isEmpty(bean.getLanguageCode())) {
            chapter.title = "";
        } else {
            chapter.title = bean.getLanguageCode();
        }
        return chapter;
    }

    /**
     * Both lookups return null on a miss and for entries nulled by clearCacheExcept.
     */
    public TxtChapter getCachedChapter(int chapterIndex) {
        return (TxtChapter) chapterCache.get(chapterIndex);
    }

    public TxtChapter findCachedChapter(int chapterIndex) {
        return (TxtChapter) chapterCache.get(chapterIndex);
    }

    /**
     * Returns the position of the first text page (itemType 0) holding a line with this paragraph
     * id. Empty input and no match both return 0, the same as a match on the first page.
     */
    public int findLineIndexByParagraphId(List readItemList, int paragraphId) {
        if (readItemList == null || readItemList.size() == 0) {
            return 0;
        }
        for (int i = 0; i < readItemList.size(); i++) {
            if (((ReadItem) readItemList.get(i)).itemType == 0) {
                List txtLineList = ((ReadItem) readItemList.get(i)).notes;
                if (txtLineList != null) {
                    for (TxtLine line : (List<TxtLine>) txtLineList) {
                        if (line.getParagraphId() == paragraphId) {
                            return i;
                        }
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Finds the first page whose order equals articleId and moves pageOffset pages on from it.
     * When that would pass the end it returns the match itself, e.g. a match at 2 in 5 pages with
     * offset 4 gives 2. No match gives 0. The offset is only checked against the upper end.
     */
    public int findChapterPageIndex(List readItemList, int articleId, int pageOffset) {
        if (readItemList != null && readItemList.size() != 0) {
            for (int i = 0; i < readItemList.size(); i++) {
                if (((ReadItem) readItemList.get(i)).order == articleId) {
                    int targetIndex = i + pageOffset;
                    if (targetIndex < readItemList.size()) {
                        return targetIndex;
                    }
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * Same search as findChapterPageIndex, except that no match returns -1 while an empty list
     * still returns 0.
     */
    public int findPageIndex(List readItemList, int chapterId, int offset) {
        if (readItemList == null || readItemList.size() == 0) {
            return 0;
        }
        for (int i = 0; i < readItemList.size(); i++) {
            if (((ReadItem) readItemList.get(i)).order == chapterId) {
                int targetIndex = i + offset;
                if (targetIndex < readItemList.size()) {
                    return targetIndex;
                }
                return i;
            }
        }
        return -1;
    }

    /**
     * Position of the first page with this order; 0 for an empty list and -1 when none matches.
     */
    public int findChapterIndex(List readItemList, int chapterId) {
        if (readItemList == null || readItemList.size() == 0) {
            return 0;
        }
        for (int i = 0; i < readItemList.size(); i++) {
            if (((ReadItem) readItemList.get(i)).order == chapterId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the last char of the paragraph containing currentChar, limited to this page. notes
     * and textParts are parallel per-line lists, so textParts identifies paragraph starts for the
     * TxtLines.
     */
    public TxtChar findNextChar(ReadItem readItem, TxtChar currentChar) {
        if (readItem == null) {
            return null;
        }
        List list = readItem.notes;

        if (list == null) {
            return null;
        }
        int lineIndex = 0;
        // The loop does not stop at the first hit, so the last line containing the char wins; a
        // char on no line leaves 0.
        for (int i = 0; i < list.size(); i++) {
            if (((TxtLine) list.get(i)).getCharsData().contains(currentChar)) {
                lineIndex = i;
            }
        }

        if (lineIndex == list.size() - 1) {
            return ((TxtLine) list.get(list.size() - 1)).getCharsData().get(((TxtLine) list.get(list.size() - 1)).getCharsData().size() - 1);
        }
        lineIndex++;
        while (lineIndex < list.size()) {
            if (isParagraphStart((String) readItem.textParts.get(lineIndex))) {
                lineIndex--;
                return ((TxtLine) list.get(lineIndex)).getCharsData().get(((TxtLine) list.get(lineIndex)).getCharsData().size() - 1);
            }
            lineIndex++;
        }

        return ((TxtLine) list.get(list.size() - 1)).getCharsData().get(((TxtLine) list.get(list.size() - 1)).getCharsData().size() - 1);

    }

    public TxtChar findPrevChar(ReadItem readItem, TxtChar currentChar) {
        if (readItem == null) {
            return null;
        }
        List list = readItem.notes;

        if (list == null || list.isEmpty()) {
            return null;
        }
        boolean found = false;
        for (int j = list.size() - 1; j >= 0; j--) {
            List list2 = ((TxtLine) list.get(j)).getCharsData();
            if (list2.contains(currentChar)) {
                found = true;
            }
            if (found && isParagraphStart((String) readItem.textParts.get(j))) {
                return (TxtChar) list2.get(0);
            }
        }
        return ((TxtLine) list.get(0)).getCharsData().get(0);
    }

    // First char of the last paragraph that starts on this page, else the page's first char.
    public TxtChar findLastParagraphStartChar(ReadItem readItem) {
        if (readItem == null) {
            return null;
        }
        List list = readItem.notes;
        if (list == null) {
            return null;
        }
        // Relies on textParts having one string per TxtLine, in the same order, as layoutChapter
        // builds them.
        for (int j = list.size() - 1; j >= 0; j--) {
            List charsData = ((TxtLine) list.get(j)).getCharsData();
            if (isParagraphStart((String) readItem.textParts.get(j))) {
                return (TxtChar) charsData.get(0);
            }
        }
        return ((TxtLine) list.get(0)).getCharsData().get(0);
    }

    /**
     * Hit test. Lines are scanned top to bottom; the first char whose horizontal span covers x, on
     * a line whose bottom is not above y, is returned. As a side effect it records that line's
     * paragraph in paragraphIndex.
     */
    public TxtChar findCharAt(ReadItem readItem, float x, float y) {
        if (readItem == null) {
            return null;
        }
        List list = readItem.notes;
        if (list == null) {
            return null;
        }
        for (TxtLine line : (List<TxtLine>) list) {
            List charsData = line.getCharsData();
            if (charsData != null) {
                for (TxtChar chari : (List<TxtChar>) charsData) {
                    // The local names are swapped against the getters: topLeftPosition holds the
                    // bottom-left point, so both the y test and the left x bound use the char's
                    // bottom edge.
                    Point topLeftPosition = chari.getBottomLeftPosition();
                    Point bottomRightPosition = chari.getBottomRightPosition();
                    Point baseLineLeftPosition = chari.getTopLeftPosition();
                    if (topLeftPosition != null && y > topLeftPosition.y) {
                        break;
                    }
                    if (topLeftPosition != null && bottomRightPosition != null && x >= topLeftPosition.x && x <= bottomRightPosition.x) {
                        paragraphIndex = line.getParagraphIndex();
                        return chari;
                    }
                }
                continue;
            }
        }
        return null;
    }

    /**
     * Same hit test as findCharAt, but it returns the whole line and leaves paragraphIndex
     * unchanged.
     */
    public TxtLine findLineAt(ReadItem readItem, float x, float y) {
        if (readItem == null) {
            return null;
        }
        List list = readItem.notes;
        if (list == null) {
            return null;
        }
        for (TxtLine line : (List<TxtLine>) list) {
            List charsData = line.getCharsData();
            if (charsData != null) {
                for (TxtChar chari : (List<TxtChar>) charsData) {
                    Point topLeftPosition = chari.getBottomLeftPosition();
                    Point bottomRightPosition = chari.getBottomRightPosition();
                    Point baseLineLeftPosition = chari.getTopLeftPosition();
                    if (topLeftPosition != null && y > topLeftPosition.y) {
                        break;
                    }
                    if (topLeftPosition != null && bottomRightPosition != null && x >= topLeftPosition.x && x <= bottomRightPosition.x) {
                        return line;
                    }
                }
                continue;
            }
        }
        return null;
    }

    /**
     * Bounds-checked lookup that returns null for a null or empty list or an index outside it.
     */
    public ChapterBean getChapterBean(int chapterId) {
        List list = chapterBeans;
        if (list == null || list.size() == 0 || chapterId < 0 || chapterId >= chapterBeans.size()) {
            return null;
        }
        return (ChapterBean) chapterBeans.get(chapterId);
    }

    /**
     * Reinitialises the page config from the activity, reloads metrics and paints, and empties the
     * cache before loading. Locally available chapters are laid out inside Observable.create when
     * subscribed, emitting one TxtChapter. Others go through loadChapterDefault to the network.
     * The index is not range-checked here.
     */
    public Observable openChapter(Activity activity, int chapterIndex) {
        ReadPageConfig.getInstance().init(activity);
        loadPageSize();
        loadLayoutSpacing();
        loadTextPaints();
        chapterCache.clear();
        ChapterBean chapterBean = (ChapterBean) chapterBeans.get(chapterIndex);
        if (chapterBean == null || !TextUtils.isEmpty(chapterBean.getFullContent()) && chapterBean.getFullContent().equals("true")) {
            return Observable.create(emitter -> {
                TxtChapter chapter = ReadChapterManager.getInstance().loadChapter(chapterIndex);
                chapterCache.put(chapterIndex, chapter);
                emitter.onNext(chapter);
            });
        }

        return loadChapterDefault(chapterIndex);
    }

    /**
     * Nulls every value except chapterNo's instead of removing entries. Replacing the value of an
     * existing HashMap key is not a structural change, so iterating entrySet while doing it does
     * not throw ConcurrentModificationException.
     */
    public void clearCacheExcept(int chapterNo) {
        try {
            for (Map.Entry entry : (Set<Map.Entry>) chapterCache.entrySet()) {
                if (((Integer) entry.getKey()).intValue() != chapterNo) {
                    chapterCache.put((Integer) entry.getKey(), null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Out-of-range or empty input emits a TxtChapter(-10000) placeholder. A locally available
     * chapter is served from the cache or laid out lazily. Any other chapter is requested when
     * subscribed, and ChapterRewardCallback emits the result when the network answers.
     */
    public Observable loadChapterAsync(final int chapterIndex, String followRead, String thisAndNextChapter) {
        if (chapterBeans == null || chapterBeans.size() == 0 || chapterIndex >= chapterBeans.size() || chapterIndex < 0) {
            return Observable.just(new TxtChapter(-10000));
        }
        ChapterBean chapterBean = (ChapterBean) chapterBeans.get(chapterIndex);
        // The && binds tighter than ||, so this reads: bean is null, or fullContent is exactly
        // "true".
        if (chapterBean == null || !TextUtils.isEmpty(chapterBean.getFullContent()) && chapterBean.getFullContent().equals("true")) {
            TxtChapter chapter = (TxtChapter) chapterCache.get(chapterIndex);
            if (chapter == null) {
                return Observable.defer(() -> loadChapterSource(chapterIndex));
            } else {
                return Observable.just(chapter);
            }

        }

        // Each subscription sends its own read request; the emitter is handed to the callback and
        // completes only through what that callback emits.
        return Observable.create(emitter -> reportReadChapter(chapterBean, false, followRead, thisAndNextChapter, new ChapterRewardCallback(this, emitter, chapterIndex)));

    }

    public Observable loadChapterUnlocked(final int chapterIndex) {

        // Sends "true" as the request's thisChapter value, and "" for allChapter.
        return loadChapterAsync(chapterIndex, "true", "");
    }

    /**
     * Unlocks a chapter after a reward video by reporting adPosition for the chapter's novel and
     * number. The returned bean is treated like ChapterRewardCallback's, but without the VIP ad
     * request. Here a null bean emits a placeholder, while a missing or finishing activity emits
     * nothing.
     */
    public Observable loadChapterWithReward(final int chapterIndex, final int adPosition) {
        if (chapterBeans == null || chapterBeans.size() == 0 || chapterIndex >= chapterBeans.size() || chapterIndex < 0) {
            return Observable.just(new TxtChapter(-10000));
        }
        final ChapterBean chapterBean = (ChapterBean) chapterBeans.get(chapterIndex);
        return Observable.create(new ObservableOnSubscribe() {
            // On content it posts a lock-state change if isUnLock is 1, stores the bean, spreads
            // whetherToReward to all beans, lays out and caches the chapter. Empty content or a
            // layout exception emits the -10000 placeholder.
            public final void onRewardChapterLoaded(ObservableEmitter emitter, int index, ChapterBean newChapterBean) {
                if (newChapterBean == null) {
                    emitter.onNext(new TxtChapter(-10000));
                    return;
                }
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                if (chapterBeans == null || chapterBeans.size() == 0) {
                    emitter.onNext(new TxtChapter(-10000));
                    return;
                }
                if (!TextUtils.isEmpty(newChapterBean.getContent())) {
                    try {
                        if (newChapterBean.isUnLock == 1) {
                            EventChannel.getChannel("LockChapterStateChange").post(Integer.valueOf(index));
                        }
                        updateChapterBean(newChapterBean);
                        chapterBeans.set(index, newChapterBean);
                        Iterator iterator = chapterBeans.iterator();
                        while (iterator.hasNext()) {
                            ((ChapterBean) iterator.next()).whetherToReward = newChapterBean.whetherToReward;
                        }
                        TxtChapter chapter = ReadChapterManager.getInstance().loadChapter(index);
                        chapterCache.put(index, chapter);
                        emitter.onNext(chapter);
                    } catch (Exception e) {
                        e.printStackTrace();
                        emitter.onNext(new TxtChapter(-10000));
                    }
                } else {
                    emitter.onNext(new TxtChapter(-10000));
                }
            }

            @Override
            public void subscribe(ObservableEmitter emitter) {
                AdVideoCallbackReq adVideoCallbackReq = new AdVideoCallbackReq("" + chapterBean.getNovelId(),
                        "" + chapterBean.getChapterNo(), adPosition, "read");
                JavaToKotlinNet.INSTANCE.adVideoCallback(adVideoCallbackReq, resp -> {
                    // Only code 1000 passes the response data on; any other reply arrives as null
                    // and becomes a placeholder.
                    onRewardChapterLoaded(emitter, chapterIndex, resp != null && resp.getCode() == 1000 ? resp.getResponseData() : null);
                    return null;
                });
            }
        });
    }

    public Observable loadChapterDefault(int chapterIndex) {
        return loadChapterAsync(chapterIndex, "", "");
    }

    /**
     * Loads the chapter at chapterIndex and hands its pages to chapterListener on the main thread,
     * with subscription on the io scheduler. The two just(...) placeholders let combineLatest emit
     * as soon as the middle source emits, and their items are added before and after the chapter's
     * own. Errors are ignored, so the listener is simply not called. An index past the end yields
     * the placeholder from loadChapterAsync.
     */
    public final void preloadChapters(int chapterIndex) {
        if (chapterIndex < 0) {
            return;
        }
        Observable.combineLatest(Observable.just(new TxtChapter(-10000)),
                        loadChapterDefault(chapterIndex),
                        Observable.just(new TxtChapter(-10000)),
                        (TxtChapter prev, TxtChapter curr, TxtChapter next) -> {
                            List chapters = new ArrayList();
                            chapters.addAll(prev.getItems());
                            chapters.addAll(curr.getItems());
                            chapters.addAll(next.getItems());
                            return chapters;
                        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChapterObserver() {
                    @Override
                    public void onNext(Object readItems) {
                        onChaptersLoaded((List) readItems);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    public void onChaptersLoaded(List chapterData) {
                        if (chapterListener != null) {
                            chapterListener.onChaptersLoaded(chapterData);
                        }
                        int size = chapterBeans.size();
                    }
                });
    }

    /**
     * Copies the text-area size from ReadPageConfig; layout reads these fields, so the config must
     * be initialised first.
     */
    public final void loadPageSize() {
        pageWidth = ReadPageConfig.getInstance().textAreaWidth;
        pageHeight = ReadPageConfig.getInstance().textAreaHeight;
    }

    /**
     * paragraphSpacing is the gap after each line and paragraphBottomSpacing the extra gap after a
     * whole paragraph; the title pair works the same way for title lines.
     */
    public final void loadLayoutSpacing() {
        paragraphSpacing = ReadPageConfig.getInstance().fontLineSpacing;
        titleLineSpacing = ReadPageConfig.getInstance().titleLineSpacing;
        paragraphBottomSpacing = ReadPageConfig.getInstance().fontParagraphSpacing;
        titleBottomSpacing = ReadPageConfig.getInstance().titleParagraphSpacing;
    }

    public final void loadTextPaints() {
        tipPaint = ReadPageConfig.getInstance().hintPaint;
        contentPaint = ReadPageConfig.getInstance().bodyPaint;
        headerPaint = ReadPageConfig.getInstance().tipPaint;
        titlePaint = ReadPageConfig.getInstance().titlePaint;
    }

    /**
     * Paginates a chapter: the title is laid out first, then each non-empty paragraph. Each
     * paragraph is wrapped as "<pre>"+indent+text, parsed as HTML to keep bold and italic spans,
     * and cut one line at a time from a StaticLayout of pageWidth. Every line first takes its
     * paint's text size from remainingHeight; when that drops to zero or below, the collected
     * lines become a ReadItem page and the same line is retried on a fresh page. Any exception
     * ends layout but keeps the pages already built.
     */
    public final TxtChapter layoutChapter(ChapterBean chapterBean, int chapterId) {
        TxtChapter chapter = new TxtChapter(chapterBean.getChapterWords());
        chapter.setLoadedCount(chapterBean.getCorrectionState());

        List pageLines = new ArrayList();
        List wordCounts = new ArrayList();
        List paragraphIndices = new ArrayList();
        List txtLines = new ArrayList();
        List<Paragraph> paragraphSegments = new ArrayList();
        // The first page starts from the config's textAreaHeight; later pages reset to pageHeight,
        // which loadPageSize copies from the same field.
        float remainingHeight = (float) ReadPageConfig.getInstance().textAreaHeight;
        boolean isTitle = true;
        boolean stripTitle = true;
        int titleLineCount = 0;
        // The title is laid out first as one block ending in a newline.
        String nowPlaying = chapterBean.getChapterTitle().trim() + "\n";
        List<Paragraph> paragraphList = chapterBean.getParagraphList();
        try {
            int paragraphIndex = 0;
            Paragraph lastSegment = null;
            while (true) {
                if (isTitle || paragraphIndex < paragraphList.size()) {
                    if (stripTitle && !isTitle) {
                        nowPlaying = nowPlaying.replace(chapterBean.getChapterTitle(), "");
                        stripTitle = false;
                    }
                    int correctionNum = 0;
                    int segmentId = 0;
                    String segment_para = "";
                    String sub;
                    // segmentId is the paragraph's position in paragraphList; it becomes each
                    // line's paragraph index and extraItems entry.
                    if (!isTitle) {
                        if (paragraphList.get(paragraphIndex) != null) {
                            correctionNum = paragraphList.get(paragraphIndex).getCorrectionNum();
                            segmentId = paragraphIndex;
                            paragraphSegments.add(paragraphList.get(paragraphIndex));
                        }
                        String paragraphContent = paragraphList.get(paragraphIndex).getParagraphContent();
                        paragraphIndex++;
                        // For zh_CN every whitespace char is removed, for other languages only
                        // newlines. Example: "你 好\n" becomes "你好", while "Hello world\n" stays
                        // "Hello world".
                        if (TextUtils.isEmpty(chapterBean.getLanguageCode()) || !chapterBean.getLanguageCode()
                                .equals("zh_CN")) {
                            nowPlaying = paragraphContent.replaceAll("\n", "")
                                    .trim();
                        } else {
                            nowPlaying = paragraphContent.replaceAll("\\s", "")
                                    .trim();
                        }
                        if (!nowPlaying.equals("")) {
                            segment_para = nowPlaying.replace("\n", "")
                                    .trim();
                            chapter.addText(segment_para);
                            sub = "<pre>" + indent + nowPlaying + "\n</pre>";
                        } else {
                            // The empty paragraph was already added to paragraphSegments and the
                            // index advanced, so it is counted for the page but adds no lines.
                            continue;
                        }
                    } else {
                        // The title reserves an extra 30 px of height before its lines.
                        remainingHeight -= 30.0f;
                        sub = nowPlaying;
                    }
                    // Offsets accumulate the length of the raw HTML string, tags included, not the
                    // displayed text.
                    addChapterPosition(chapter, sub.length());
                    int newStart = 0;
                    if (!isTitle) {
                        // Line chars are built after the indent is stripped, so span lookups for
                        // body text start just past the indent.
                        newStart = indent.length();
                    }
                    Spanned spanned = HtmlCompat.fromHtml(sub, 0);
                    int newStart2 = newStart;
                    // The added newline makes the last cut end on '\n', which marks the
                    // paragraph's final line.
                    nowPlaying = spanned.toString() + "\n";
                    while (true) {
                        if (nowPlaying.length() <= 0) {
                            break;
                        }
                        remainingHeight -= isTitle ? titlePaint.getTextSize() : contentPaint.getTextSize();
                        // The line that did not fit stays in nowPlaying and is laid out again
                        // after the flush.
                        if (remainingHeight <= 0.0f) {
                            ReadItem readItem = new ReadItem();
                            readItem.sortIndex = chapter.getItems().size();
                            readItem.text = chapterBean.getChapterTitle();
                            readItem.textParts = new ArrayList(pageLines);
                            readItem.order = chapterId;
                            // When the page begins mid-paragraph, the paragraph carried over from
                            // the previous page is put first in its segments.
                            if (pageLines.isEmpty() || isParagraphStart((String) pageLines.get(0))) {
                                lastSegment = null;
                            } else if (lastSegment != null) {
                                paragraphSegments.add(0, lastSegment);
                            }
                            readItem.segments = new ArrayList(paragraphSegments);
                            readItem.counts = new ArrayList(wordCounts);
                            readItem.extraItems = new ArrayList(paragraphIndices);
                            readItem.notes = new ArrayList(txtLines);
                            readItem.flags = titleLineCount;
                            // Removes the text size just taken for the line that did not fit.
                            // Example: pageHeight 1000, remaining -20 and text size 40 give
                            // 1000+20-40 = 980.
                            readItem.usedHeight = (int) (((float) (pageHeight)) - remainingHeight - (isTitle ? titlePaint.getTextSize() : contentPaint.getTextSize()));
                            // Pages created at a break record the paragraph being laid out and
                            // link back to the previous page's one.
                            readItem.currentParagraph = segment_para;
                            ReadItem lastItem = chapter.getLastItem();
                            if (lastItem != null) {
                                readItem.previousParagraph = lastItem.currentParagraph;
                            }
                            chapter.addItem(readItem);
                            updateChapterPosition(chapter, readItem.getFullText()
                                    .length());
                            pageLines.clear();
                            txtLines.clear();
                            if (!paragraphSegments.isEmpty()) {
                                lastSegment = paragraphSegments.get(paragraphSegments.size() - 1);
                            }
                            paragraphSegments.clear();
                            titleLineCount = 0;
                            wordCounts.clear();
                            paragraphIndices.clear();
                            remainingHeight = pageHeight;
                            continue;
                        }
                        StaticLayout staticLayout = isTitle ? new StaticLayout(nowPlaying, titlePaint, pageWidth, Layout.Alignment.ALIGN_NORMAL, 0.0f, 0.0f, false) : new StaticLayout(nowPlaying, contentPaint, pageWidth, Layout.Alignment.ALIGN_NORMAL, 0.0f, 0.0f, false);
                        // getLineEnd(0) marks where the first wrapped line ends, including its
                        // newline, so one page line is taken per pass.
                        String updatedSegmentTxt = nowPlaying.substring(0, staticLayout.getLineEnd(0));
                        // A lone "\n" fragment is the terminator added above and produces no line.
                        if (!updatedSegmentTxt.equals("\n")) {
                            pageLines.add(updatedSegmentTxt);
                            // Only a paragraph's final line carries its correction count; its
                            // other lines get 0, which pickRandomCorrection skips.
                            if (isNotEndOfLine(updatedSegmentTxt)) {
                                wordCounts.add(Integer.valueOf(0));
                            } else {
                                wordCounts.add(Integer.valueOf(correctionNum));
                            }
                            paragraphIndices.add(Integer.valueOf(segmentId));
                            char[] chars = updatedSegmentTxt.replaceFirst(indent, "")
                                    .toCharArray();
                            TxtLine txtLine = new TxtLine();
                            List chars_data = new ArrayList();
                            txtLine.setCharsData(chars_data);
                            // tempIndex follows each char's offset in spanned, so the spans
                            // covering that single char decide its style.
                            int tempIndex = newStart2;
                            for (char c : chars) {
                                String charText = String.valueOf(c);
                                float textLength = contentPaint.measureText(charText);
                                if (isTitle) {
                                    textLength = titlePaint.measureText(charText);
                                }
                                TxtChar txtChar = new TxtChar();
                                txtChar.setChardata(c);
                                txtChar.setCharWidth(textLength);
                                txtChar.setIndex(66);
                                int originalIndex = tempIndex + 1;
                                StyleSpan[] styleSpans = spanned.getSpans(tempIndex, originalIndex, StyleSpan.class);
                                // More than one style span gives type 3, a single bold span gives
                                // 1 and a single italic span gives 2; other chars keep the default
                                // type.
                                if (!(styleSpans == null || styleSpans.length <= 0)) {
                                    if (styleSpans.length > 1) {
                                        txtChar.setCharType(3);
                                    } else if (styleSpans[0].getStyle() == 1) {
                                        txtChar.setCharType(1);
                                    } else if (styleSpans[0].getStyle() == Typeface.ITALIC) {
                                        txtChar.setCharType(2);
                                    }
                                }
                                txtLine.getCharsData().add(txtChar);
                                tempIndex = originalIndex;
                            }
                            newStart2 = tempIndex;
                            if (!isTitle) {
                                // Title lines keep the default paragraph index and id; only body
                                // lines are tied to a Paragraph.
                                txtLine.setParagraphIndex(segmentId);
                                txtLine.setParagraphId(paragraphList.get(segmentId).getParagraphId());
                            }
                            txtLines.add(txtLine);
                            if (isTitle) {
                                titleLineCount++;
                            }
                            // The line gap is charged after each line, so the next line's height
                            // check already includes it.
                            remainingHeight -= isTitle ? titleLineSpacing : paragraphSpacing;
                        }
                        nowPlaying = nowPlaying.substring(updatedSegmentTxt.length());
                    }
                    if (!isTitle && pageLines.size() != 0) {
                        // Swaps the last line gap for the paragraph gap. Example: line gap 10 and
                        // paragraph gap 24 take 14 more height.
                        remainingHeight = (remainingHeight - paragraphBottomSpacing) + paragraphSpacing;
                    }
                    if (isTitle) {
                        remainingHeight = (remainingHeight - titleBottomSpacing) + titleLineSpacing;
                        isTitle = false;
                    }
                } else {
                    // Flushes the remaining lines as the final page; it is the only page marked
                    // isSelected, and its usedHeight has no pending line to subtract.
                    if (pageLines.size() != 0) {
                        ReadItem readItem2 = new ReadItem();
                        readItem2.sortIndex = chapter.getItems().size();
                        readItem2.text = chapterBean.getChapterTitle();
                        readItem2.textParts = new ArrayList(pageLines);
                        readItem2.order = chapterId;
                        readItem2.isSelected = true;
                        if (!pageLines.isEmpty() && !isParagraphStart((String) pageLines.get(0)) && lastSegment != null) {
                            paragraphSegments.add(0, lastSegment);
                        }
                        readItem2.segments = new ArrayList(paragraphSegments);
                        readItem2.counts = new ArrayList(wordCounts);
                        readItem2.extraItems = new ArrayList(paragraphIndices);
                        readItem2.notes = new ArrayList(txtLines);
                        readItem2.flags = titleLineCount;
                        readItem2.usedHeight = (int) (((float) (pageHeight)) - remainingHeight);
                        chapter.addItem(readItem2);
                        updateChapterPosition(chapter, readItem2.getFullText()
                                .length());
                        pageLines.clear();
                        txtLines.clear();
                        if (!paragraphSegments.isEmpty()) {
                            lastSegment = paragraphSegments.get(paragraphSegments.size() - 1);
                        }
                        paragraphSegments.clear();
                        wordCounts.clear();
                        paragraphIndices.clear();
                    }
                    break;
                }
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        // Runs even after an exception, over whatever pages were built.
        moveParagraphsAcrossPages(chapter);
        return chapter;
    }

    /**
     * Keeps running totals, so each offset is where that piece ends. Example: lengths 10 then 25
     * give offsets [10, 35].
     */
    public final void addChapterPosition(TxtChapter chapter, int chapterLength) {
        if (chapter.getOffsets().isEmpty()) {
            chapter.addOffset(chapterLength);
        } else {
            List positions = chapter.getOffsets();
            chapter.addOffset(((Integer) positions.get(positions.size() - 1)).intValue() + chapterLength);
        }
    }

    /**
     * Same running total for pages: each break is the cumulative text length up to the end of that
     * page.
     */
    public final void updateChapterPosition(TxtChapter chapter, int offset) {
        if (chapter.getBreaks().isEmpty()) {
            chapter.addBreak(offset);
        } else {
            List offsets = chapter.getBreaks();
            chapter.addBreak(((Integer) offsets.get(offsets.size() - 1)).intValue() + offset);
        }
    }

    /**
     * When a page ends exactly on a paragraph end and the next page starts a new paragraph, the
     * last Paragraph in the page's segments moves to the front of the next page's. The bound of
     * size-2 means the last pair of pages is never examined.
     */
    public final void moveParagraphsAcrossPages(TxtChapter chapter) {
        for (int i = 0; i < chapter.getItems().size() - 2; i++) {
            if (!(chapter.getItems() == null || chapter.getItems().get(i) == null || chapter.getItems().get(i + 1) == null)) {
                List currentPageContent = ((ReadItem) chapter.getItems().get(i)).textParts;
                List nextPageContent = ((ReadItem) chapter.getItems().get(i + 1)).textParts;
                if (currentPageContent != null && !currentPageContent.isEmpty() && ((String) currentPageContent.get(currentPageContent.size() - 1)).endsWith("\n")) {
                    if (!(nextPageContent == null || nextPageContent.isEmpty() || !isParagraphStart((String) nextPageContent.get(0)))) {
                        ReadItem currentReadItem = (ReadItem) chapter.getItems().get(i);
                        List currentPageSegments = currentReadItem.getSegments();
                        if (!currentPageSegments.isEmpty()) {
                            Paragraph lastSegment = (Paragraph) currentPageSegments.remove(currentPageSegments.size() - 1);
                            currentReadItem.segments = new ArrayList(currentPageSegments);
                            ReadItem nextReadItem = (ReadItem) chapter.getItems().get(i + 1);
                            List nextPageSegments = nextReadItem.getSegments();
                            nextPageSegments.add(0, lastSegment);
                            nextReadItem.segments = new ArrayList(nextPageSegments);
                        }
                    }
                }
            }
        }
    }

    /**
     * Entry point for a new book. It stores the list, novel and listener, empties the cache, reads
     * the indent and reloads metrics and paints before starting an asynchronous load of the
     * initial chapter. Layout depends on everything set here.
     */
    public void setChapterData(NovelBean novel, List chapterBeans, int initialChapterIndex, ChapterLoadListener listener) {
        this.chapterBeans = chapterBeans;
        this.novel = novel;
        chapterListener = listener;
        chapterCache.clear();
        indent = ReadSettingUtil.INSTANCE.indent();
        loadPageSize();
        loadLayoutSpacing();
        loadTextPaints();
        preloadChapters(initialChapterIndex);
    }

    /**
     * Receives the flattened pages produced by preloadChapters, on the main thread.
     */
    public interface ChapterLoadListener {
        void onChaptersLoaded(List<ReadItem> list);
    }


}
