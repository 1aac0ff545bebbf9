/*
 * Shows a tree of word categories for the selected book and, on the first visit, the type 1
 * tutorial. loadData builds a root labelled with the book name and word count, plus six category
 * nodes. Each category has a maxHeight that limits how deep its branch can open. Clicking a node
 * queries LitePal for the next level, keeps each distinct value once, and adds one child per value
 * with heightPosition one higher and the parent's maxHeight. Clicking a node deeper than its
 * maxHeight looks up the word and can open WordDetailsActivity. treeView is assigned in
 * setListeners and then used by loadData and every loader.
 */
package app.ui.goal;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import com.torveno.cn.R;
import android.util.TypedValue;

import androidx.fragment.app.FragmentActivity;

import com.torveno.cn.sqlite_library.bean.BookInfo;
import com.torveno.cn.sqlite_library.bean.WordTable;
import com.elnenex.treeview.model.NodeModel;
import com.elnenex.treeview.model.TreeDirection;
import com.elnenex.treeview.model.TreeModel;
import com.elnenex.treeview.view.TreeLayoutManager;
import com.elnenex.treeview.view.TreeView;
import com.elnenex.treeview.view.TreeViewItemClick;
import com.torveno.cn.ui.WordDetailsActivity;

import util.ToastUtil;
import app.base.BaseFragment;
import model.IdNamePair;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class WordTreeFragment extends BaseFragment {
    /** 框架自带的容器view */
    public TreeView treeView;
    /** 第一层显示的node列表 */
    public List<IdNamePair> firstLevelItems = new ArrayList<>();
    /** 第二层显示的node列表 */
    public List<IdNamePair> secondLevelItems = new ArrayList<>();
    /** 第三层显示的node列表 */
    public List<IdNamePair> thirdLevelItems = new ArrayList<>();
    /** 第四层显示的node列表 */
    public List<IdNamePair> fourthLevelItems = new ArrayList<>();

    private List<WordTable> words = new ArrayList<>();


    /**
     * fragment传入的参数：标题
     * @param title 标题
     * @return fragment
     */
    public static WordTreeFragment newInstance(String title) {
        // Stores the title under the "title" key in the fragment arguments.
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        WordTreeFragment wordTreeFragment = new WordTreeFragment();
        wordTreeFragment.setArguments(bundle);
        return wordTreeFragment;
    }
    @Override
    public int getLayoutId() {
        return 2131492956;
    }
    @Override
    public void initViews() {
        //展示的是第一次进入的提示窗（引导页）
        // A missing key counts as a first visit. TutorialDialogFragment with type 1 writes false
        // to this same key when its last page is finished.
        boolean isFirst = ToastUtil.sharedPreferences.getBoolean("ROOT_VIEWS", true);
        // The dialog gets an empty finishListener, so finishing it only dismisses it and clears
        // the flag.
        if (isFirst) {
            TutorialDialogFragment dialog = TutorialDialogFragment.newInstance(1);
            dialog.show(getFragmentManager(), "使用提示");
            dialog.finishListener = v -> {
            };
        }
    }
    @Override
    public void loadData() {
        Activity activity = getActivity();
        // The preferences come from the activity, so nothing is built while detached.
        if (activity == null) {
            return;
        }
        //初始化多叉树
        int bookId = activity.getSharedPreferences("config", Context.MODE_PRIVATE).getInt("bookId", -1);
        // bookId defaults to -1 when unset. Ids 1 to 10 rename the root below, and any other id
        // keeps this label.
        String bookName = "全部词汇";    //根节点的名称
        BookInfo bookInfo = LitePal.find(BookInfo.class, bookId);//找不到词书时统计全部单词
        int words;
        if (bookInfo == null) {
            words = LitePal.count(WordTable.class);
        }else {
            words = bookInfo.getWordCount();
        }
        switch (bookId) {
            case 1:
                bookName = "高考词汇";
                break;
            case 2:
                bookName = "四级词汇";
                break;
            case 3:
                bookName = "六级词汇";
                break;
            case 4:
                bookName = "考研词汇";
                break;
            case 5:
                bookName = "专四词汇";
                break;
            case 6:
                bookName = "专八词汇";
                break;
            case 7:
                bookName = "SAT词汇";
                break;
            case 8:
                bookName = "GRE词汇";
                break;
            case 9:
                bookName = "雅思词汇";
                break;
            case 10:
                bookName = "托福词汇";
                break;
        }
        // The root text joins the name and the count, so bookId 2 with a count of 3000 gives
        // "四级词汇:3000".
        NodeModel<String> rootNode = new NodeModel<>(bookName+":"+words);
        rootNode.isRootNode = true;
        TreeModel<String> treeModel = new TreeModel<>(rootNode);
        treeView.setTreeModel(treeModel);
        // These are six category nodes at height 1. 前缀, 后缀 and 发音 (maxHeight 4) grow down to
        // height-4 nodes and 词根 (maxHeight 5) down to height 5. 谐音 and 合成 (maxHeight 1) get
        // height-2 word nodes that open details when clicked.
        NodeModel<String> prefixNode = new NodeModel<>("前缀");
        prefixNode.heightPosition = 1;
        prefixNode.maxHeight = 4;
        treeView.addSubNode(prefixNode);
        NodeModel<String> suffixNode = new NodeModel<>("后缀");
        suffixNode.heightPosition = 1;
        suffixNode.maxHeight = 4;
        treeView.addSubNode(suffixNode);
        NodeModel<String> rootWordNode = new NodeModel<>("词根");
        rootWordNode.heightPosition = 1;
        rootWordNode.maxHeight = 5;
        treeView.addSubNode(rootWordNode);
        NodeModel<String> pronunciationNode = new NodeModel<>("发音");
        pronunciationNode.heightPosition = 1;
        pronunciationNode.maxHeight = 4;
        treeView.addSubNode(pronunciationNode);
        NodeModel<String> homophoneNode = new NodeModel<>("谐音");
        homophoneNode.heightPosition = 1;
        homophoneNode.maxHeight = 1;
        treeView.addSubNode(homophoneNode);
        NodeModel<String> compoundNode = new NodeModel<>("合成");
        compoundNode.heightPosition = 1;
        compoundNode.maxHeight = 1;
        treeView.addSubNode(compoundNode);

    }

    @Override
    public void setListeners() {
        final FragmentActivity activity = getActivity();
        // treeView is bound here, and loadData and every loader use it, so this must run before
        // any of them.
        treeView = rootView.findViewById(R.id.end);
        // 初始参数
        int intervalHorizontal = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, Resources.getSystem().getDisplayMetrics());
        int intervalVertical = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, Resources.getSystem().getDisplayMetrics());
        // 设置树显示方向
        treeView.setMode(TreeDirection.BOTTOM);
        // 树的属性：水平间距、垂直间距、屏幕高度
        TreeLayoutManager layoutManager = new TreeLayoutManager(intervalHorizontal, intervalVertical, Resources.getSystem().getDisplayMetrics().heightPixels);
        treeView.setTreeLayoutManager(layoutManager);

        treeView.setTreeViewItemClick(new TreeViewItemClick<String>() {
            @Override
            public void onItemClick(NodeModel<String> node) {
                // A click has three outcomes by depth. Beyond maxHeight the node is a word and
                // opens details. An unexpanded node within range loads its children. Anything
                // else, such as a height-4 node under maxHeight 4, is ignored.
                int height = node.heightPosition;
                if (height > node.maxHeight) {
                    // 谐音 and 合成 list their words right under the category: a word opens its
                    // details, among the other words of that category.
                    ArrayList<WordTable> categoryWords = new ArrayList<>(LitePal.where("type = ?", node.parentNode.value).find(WordTable.class));
                    // Every row whose word equals the clicked text starts the activity at that
                    // row's index. A repeated word starts it once per match, and no match starts
                    // nothing.
                    for (int i = 0; i < categoryWords.size(); i++) {
                        if (categoryWords.get(i).getWord().equals(node.value)) {
                            WordDetailsActivity.start(activity, categoryWords, i);
                        }
                    }
                } else if (node.childNodes.isEmpty() && (height == 1 || height < node.maxHeight)) {
                    // 点击节点，可展开下一层级 (down to the deepest level of the branch)
                    List<IdNamePair> items = new ArrayList<>();
                    // The childNodes check means a second click on an expanded node adds nothing.
                    // The switch hands the click to the loader for that depth, and each loader
                    // builds children one level deeper.
                    switch (height) {
                        case 1:
                            loadFirstLevel(node.value, items, activity, node);
                            break;
                        case 2:
                            loadSecondLevel(node, node.value, items);
                            break;
                        case 3:
                            loadThirdLevel(node, node.value, items);
                            break;
                        case 4:
                            loadFourthLevel(node, node.value, items);
                            break;
                    }
                }
            }
        });
    }
    /**
     * Builds the children of a category node. For 谐音 and 合成 every word of the category becomes a
     * child with its row id. For the other categories the distinct type1 values become children
     * with id -1.
     */
    public void loadFirstLevel(String nodeValue, List<IdNamePair> items,
                               final FragmentActivity activity, NodeModel<String> node){
        List<WordTable> words = LitePal.select("id", "type1","word").where("type = ?",nodeValue).find(WordTable.class);//监听的是根节点value
        // The loop below drops an entry whenever a later row has the same type1, keeping the last
        // of each, so [a, b, a] becomes [b, a]. It costs up to n squared comparisons.
        if(!(nodeValue.equals("谐音"))&&!(nodeValue.equals("合成"))) {
            for (int i = 0; i < words.size(); i++) {    //通过比较将所有的type1都放在集合里面。
                for (int j = i + 1; j < words.size(); j++) {
                    if (words.get(i).getType1().equals(words.get(j).getType1())) {
                        words.remove(i);
                        i--;
                        break;
                    }
                }
            }
            for (WordTable item : words) { //添加集合元素，将所有分类添加到节点中。
                items.add(new IdNamePair(-1, item.getType1()));
            }
        }else {
            for (WordTable item : words) {
                items.add(new IdNamePair(item.getId(), item.getWord()));
            }
        }
        // The level list is replaced rather than appended, so it holds only the latest expansion
        // at this depth. Children get height 2 and inherit the category's maxHeight.
        activity.runOnUiThread(() -> {
            WordTreeFragment.this.firstLevelItems.clear();
            WordTreeFragment.this.firstLevelItems.addAll(items);

            for (IdNamePair item : WordTreeFragment.this.firstLevelItems) {
                NodeModel<String> childNode = new NodeModel<>(item.name);
                childNode.heightPosition = 2;
                childNode.maxHeight = node.maxHeight;
                treeView.addSubNode(childNode);
            }
        });
    }
    /**
     * Builds the children of a height-3 node from rows whose type1 is the parent's value and whose
     * type2 is this node's. These are reduced to distinct type3 values and added at height 4.
     */
    public void loadThirdLevel(NodeModel<String> node,String nodeValue, List<IdNamePair> items){
        List<WordTable> words = LitePal.select("id", "type3")
                .where("type1 = ? and type2 = ?", node.parentNode.value, nodeValue)
                .find(WordTable.class);
        for (int i = 0; i < words.size(); i++) {
            for (int j = i + 1; j < words.size(); j++) {
                if (words.get(i).getType3().equals(words.get(j).getType3())) {
                    words.remove(i);
                    i--;
                    break;
                }
            }
        }

        for (WordTable item : words) { //添加集合元素，将所有分类添加到节点中。
            items.add(new IdNamePair(-1, item.getType3()));
        }
        // If the fragment has detached by now, the query result is dropped and no nodes are added.
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(() -> {
            WordTreeFragment.this.thirdLevelItems.clear();
            WordTreeFragment.this.thirdLevelItems.addAll(items);
            for (IdNamePair item : WordTreeFragment.this.thirdLevelItems) {
                NodeModel<String> childNode = new NodeModel<>(item.name);
                childNode.heightPosition = 4;
                childNode.maxHeight = node.maxHeight;
                treeView.addSubNode(childNode);
            }
        });
    }

    /**
     * Builds the children of a height-4 node from rows matching the parent's type2 and this node's
     * type3. These are reduced to distinct type4 values and added at height 5. A height-4 node
     * only expands when 4 is below maxHeight, so only a branch with maxHeight 5 reaches here.
     */
    public void loadFourthLevel(NodeModel<String> node,String nodeValue, List<IdNamePair> items){
        List<WordTable> words = LitePal.select("id", "type4")
                .where("type2 = ? and type3 = ?", node.parentNode.value, nodeValue)
                .find(WordTable.class);
        for (int i = 0; i < words.size(); i++) {
            for (int j = i + 1; j < words.size(); j++) {
                if (words.get(i).getType4().equals(words.get(j).getType4())) {
                    words.remove(i);
                    i--;
                    break;
                }
            }
        }
        for (WordTable item : words) { //添加集合元素，将所有分类添加到节点中。
            items.add(new IdNamePair(-1, item.getType4()));
        }
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(() -> {
            WordTreeFragment.this.fourthLevelItems.clear();
            WordTreeFragment.this.fourthLevelItems.addAll(items);
            for (IdNamePair item : WordTreeFragment.this.fourthLevelItems) {
                NodeModel<String> childNode = new NodeModel<>(item.name);
                childNode.maxHeight = node.maxHeight;
                childNode.heightPosition = 5;
                treeView.addSubNode(childNode);
            }
        });
    }
    /**
     * Builds the children of a height-2 node from rows whose type is the category (the parent) and
     * whose type1 is this node. These are reduced to distinct type2 values and added at height 3.
     */
    public void loadSecondLevel(NodeModel<String> node,String nodeValue, List<IdNamePair> items){
        List<WordTable> words = LitePal.select("id", "type2","word")
                .where("type = ? and type1 = ?", node.parentNode.value, nodeValue)
                .find(WordTable.class);
        for (int i = 0; i < words.size(); i++) {
            for (int j = i + 1; j < words.size(); j++) {
                // A null type2 is removed as soon as it is seen with a later row present. The last
                // row has no later row and is not checked here, which is why the add loop filters
                // null again.
                if(words.get(i).getType2() == null){
                    words.remove(i);
                    i--;
                    break;
                }else if (words.get(i).getType2().equals(words.get(j).getType2())) {
                    words.remove(i);
                    i--;
                    break;
                }
            }
        }
        for (WordTable item : words) { //添加集合元素，将所有分类添加到节点中。
            if (item.getType2() != null) {
                items.add(new IdNamePair(-1, item.getType2()));
            }
        }
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(() -> {
            // As at the other levels, the previous contents are replaced and each child inherits
            // the clicked node's maxHeight.
            WordTreeFragment.this.secondLevelItems.clear();
            WordTreeFragment.this.secondLevelItems.addAll(items);
            for (IdNamePair item : WordTreeFragment.this.secondLevelItems) {
                NodeModel<String> childNode = new NodeModel<>(item.name);
                childNode.heightPosition = 3;
                childNode.maxHeight = node.maxHeight;
                treeView.addSubNode(childNode);
            }
        });
    }

}
