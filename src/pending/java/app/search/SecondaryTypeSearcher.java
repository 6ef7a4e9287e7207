/*
 * Finds secondary type declarations through the index and reports each one to a NameRequestor.
 * searchAllSecondaryTypeNames builds a collector over its roots argument with newCollector and
 * runs a SearchJob on the IndexManager. An anonymous requestor receives each record and drops
 * records that are not secondary types. It also drops records whose document path equals a root
 * path from computeSourceRoots, which reads the searchScope and sourceRoots fields. For the rest
 * it builds a slash-separated name for the binary document lookup.
 */
package app.search;

import chars.CharOps;
import common.Messages;
import common.Util;
import constants.IndexConstants;
import defaults.Defaults;
import engine.SearchParticipant;
import engine.SearchPattern;
import engine.SearchScope;
import indexing.IndexManager;
import patterns.SecondaryTypePattern;
import patterns.TypeDeclarationPattern;
import runtime.ProgressMonitor;
import runtime.SubProgress;

import java.util.HashMap;
import java.util.HashSet;

import org.greenrobot.eclipse.core.runtime.OperationCanceledException;
import org.greenrobot.eclipse.jdt.core.I11L_2;
import org.greenrobot.eclipse.jdt.core.JavaModelException;
import org.greenrobot.eclipse.jdt.core.LIu4e28u4e28lu4e28l_2;
import org.greenrobot.eclipse.jdt.core.LlLI1_2;
import org.greenrobot.eclipse.jdt.core.i1_2;
import org.greenrobot.eclipse.jdt.internal.core.ILL_2;
import org.greenrobot.eclipse.jdt.internal.core.JavaModelManager;
import org.greenrobot.eclipse.jdt.internal.core.lIu4e28lii_2;

public class SecondaryTypeSearcher {

    /**
     * The scope within which to search.
     */
    public i1_2 searchScope;

    /**
     * Explicitly set source roots, or <code>null</code> if none.
     */
    public LlLI1_2[] sourceRoots;

    /**
     * Static switch shared with SourceDocument. When true, searchAllSecondaryTypeNames logs its
     * roots and waitForIndexes through Util.verbose, and SourceDocument prints the stack traces of
     * failed loads.
     */
    public static boolean debugEnabled;

    /**
     * Creates a collector for the given elements.
     */
    public static SearchScope newCollector(I11L_2[] elements) {
        // Passes waitForIndexes false and locatedElementsOnly true, so buildCollector gets flags
        // 15.
        return buildCollectorWithFlag(false, elements, true);
    }

    /**
     * Creates a collector for the given elements.
     */
    public static SearchScope buildCollector(boolean waitForIndexes, I11L_2[] elements, int flags) {
        // collect the archive roots
        HashSet archiveRoots = new HashSet(2);
        // The first pass picks out the lIu4e28lii_2 elements; a null entry fails instanceof and is
        // left out.
        for (int i = 0, length = elements.length; i < length; i++) {
            I11L_2 element = elements[i];
            if (element instanceof lIu4e28lii_2) {
                archiveRoots.add(element);
            }
        }

        ElementSearchScope collector = new ElementSearchScope(waitForIndexes);
        for (int i = 0; i < elements.length; i++) {
            I11L_2 element = elements[i];
            if (element == null) continue;
            try {
                // Elements from the first pass go to addArchive together with the whole
                // archiveRoots set, and the rest go to addElement. A JavaModelException from
                // either call is swallowed, so that element is simply missing from the collector.
                if (archiveRoots.contains(element)) {
                    collector.addArchive((lIu4e28lii_2) element, flags, archiveRoots);
                } else {
                    collector.addElement(element);
                }
            } catch (JavaModelException e) {
                // do nothing
            }
        }
        return collector;
    }

    /**
     * Creates a collector for the given elements.
     */
    public static SearchScope buildCollectorWithFlag(boolean waitForIndexes, I11L_2[] elements, boolean locatedElementsOnly) {
        // true maps to flags 15 and false to 7; the value goes unchanged to buildCollector.
        return buildCollector(waitForIndexes, elements, locatedElementsOnly ? 15 : 7);
    }

    public static SearchParticipant newAllowAllRequestor() {
        // Each call returns a fresh DefaultParticipant; the search job takes one as its
        // participant.
        return new DefaultParticipant();
    }

    /**
     * Return the filtered roots of the scope, or <code>null</code> if none.
     */
    public final LlLI1_2[] computeSourceRoots() {
        LlLI1_2[] roots = sourceRoots;
        if (roots != null) {
            // With explicit roots and no scope, the explicit roots are merged with the
            // Defaults.ROOT roots. When a scope is also set, the explicit roots are used as they
            // are.
            if (searchScope == null) {
                // merge the explicitly set roots with the existing project roots
                JavaModelManager manager = JavaModelManager.丨丨丨丨();
                LlLI1_2[] projectRoots = manager.LlLiL丨L丨(Defaults.ROOT, false);
                if (projectRoots != null) {
                    HashMap existingRoots = new HashMap();
                    for (int i = 0, length = projectRoots.length; i < length; i++) {
                        I11L_2 root = projectRoots[i];
                        existingRoots.put(root.getPath(), root);
                    }
                    // Explicit roots go in last, so one at a path that is already present replaces
                    // the project root. For example, project roots at p and q plus an explicit
                    // root at q give two entries, and q holds the explicit one. Array order
                    // follows the HashMap.
                    for (int i = 0, length = sourceRoots.length; i < length; i++) {
                        I11L_2 root = sourceRoots[i];
                        existingRoots.put(root.getPath(), root);
                    }

                    roots = new LlLI1_2[existingRoots.size()];
                    existingRoots.values().toArray(roots);
                } else {
                    roots = sourceRoots;
                }
            }
        } else if (searchScope != null) {
            // Without explicit roots, a set scope supplies the roots; with neither, the
            // Defaults.ROOT roots are used.
            roots = JavaModelManager.丨丨丨丨().LlLiL丨L丨(this.searchScope, true);
        } else {
            JavaModelManager manager = JavaModelManager.丨丨丨丨();
            roots = manager.LlLiL丨L丨(Defaults.ROOT, false);
        }

        // filter the roots
        LlLI1_2[] result = null;
        if (roots == null) return null;
        int index = 0;
        int length = roots.length;
        for (int i = 0; i < length; i++) {
            // Every entry must be an ILL_2. A root for which IlL丨Ll() is true is kept only if
            // 丨丨Li丨i() or i1iL1() is also true, and a JavaModelException from these checks drops
            // it.
            ILL_2 root = (ILL_2) roots[i];
            try {
                if (root.IlL丨Ll()) {
                    if (!root.丨丨Li丨i() && !root.i1iL1()) continue;
                }
                // The array is allocated only once a root is kept, so when no root is kept the
                // method returns null, not an empty array.
                if (result == null) {
                    result = new LlLI1_2[length];
                }
            } catch (JavaModelException ignore) {
                // roots that cannot be accessed are left out
                continue;
            }
            result[index++] = root;
        }
        // If every root was kept, the full array is returned; otherwise it is trimmed. For
        // example, five roots with two dropped leave index 3 and a three-entry copy.
        if (index == length || result == null) return result;
        // trim the result to the number of kept roots
        LlLI1_2[] trimmedList = new LlLI1_2[index];
        System.arraycopy(result, 0, trimmedList, 0, index);
        return trimmedList;
    }

    /**
     * roots must not be null, because the debug loop and buildCollector both read its length;
     * monitor may be null.
     */
    public void searchAllSecondaryTypeNames(
            LIu4e28u4e28lu4e28l_2[] roots,
            final NameRequestor nameRequestor,
            boolean waitForIndexes,
            ProgressMonitor monitor) {

        try {
            if (SecondaryTypeSearcher.debugEnabled) {
                Util.verbose("BasicSearchEngine.searchAllSecondaryTypeNames(IPackageFragmentRoot[], IRestrictedAccessTypeRequestor, boolean, IProgressMonitor)"); //$NON-NLS-1$
                StringBuffer buffer = new StringBuffer("\t- source folders: "); //$NON-NLS-1$
                for (int i = 0, length = roots.length; i < length; i++) {
                    if (i == 0) {
                        buffer.append('[');
                    } else {
                        buffer.append(',');
                    }
                    buffer.append(roots[i].IL1Iii());
                }
                buffer.append("]\n\t- waitForIndexes: "); //$NON-NLS-1$
                buffer.append(waitForIndexes);
                Util.verbose(buffer.toString());
            }

            IndexManager indexManager = JavaModelManager.丨iI丨丨LLl();

            SecondaryTypePattern pattern = new SecondaryTypePattern();

            final HashSet pathSet = new HashSet();

            // These roots are not passed to the job. Their path strings mark the documents whose
            // records are skipped, while the collector is built from the roots argument.
            LlLI1_2[] projectRoots = this.computeSourceRoots();

            int length = projectRoots == null ? 0 : projectRoots.length;
            String singlePath = null;
            if (projectRoots != null) {
                // A single root path is compared with equals through onlyPath, and two or more go
                // into pathSet. With no roots, no record is skipped by path.
                if (length == 1) {
                    singlePath = projectRoots[0].getPath().toString();
                } else {
                    for (int i = 0; i < length; i++)
                        pathSet.add(projectRoots[i].getPath().toString());
                }
            }
            final int knownPathsLength = length;
            final String onlyPath = singlePath;

            final IndexRequestor requestor = new IndexRequestor() {

                @Override
                public boolean acceptRecord(String path,
                        SearchPattern accessRuleSet,
                        SearchParticipant accessRestriction,
                        org.greenrobot.eclipse.jdt.internal.compiler.env.I1I_2 binaryDocument) {
                    // The pattern is cast to TypeDeclarationPattern, and enclosingTypeNames is
                    // compared by reference with EXCLUDED_ENCLOSING_NAMES. Every branch returns
                    // true, including those that report nothing.
                    TypeDeclarationPattern m = (TypeDeclarationPattern) accessRuleSet;
                    // only secondary types with reportable enclosing names are passed on
                    if (!m.secondary || m.enclosingTypeNames == IndexConstants.EXCLUDED_ENCLOSING_NAMES)
                        return true;

                    if (knownPathsLength == 0) {
                        // no paths to leave out
                    } else if (knownPathsLength == 1) {
                        if (onlyPath.equals(path))
                            return true;
                    } else if (pathSet.contains(path)) {
                        return true;
                    }

                    org.greenrobot.eclipse.jdt.internal.compiler.env.IL1Iii_2 searchDocument = null;

                    if (binaryDocument != null) {
                        char[] binaryCharPath = m.packageName;
                        // Builds the name for the binary lookup. Package a.b and name C give a
                        // prefix length of 4 and a 5-char array. a.b is copied and replace turns
                        // its dots into slashes before C is copied. Index 3 gets a slash and C
                        // lands at 4, giving a/b/C. A null or empty package adds no prefix.
                        int binaryCharPathLength = binaryCharPath == null || binaryCharPath.length == 0 ? 0 : binaryCharPath.length + 1;
                        char[] typeNamesCharArray = m.simpleName;
                        int typeNamesCharArrayLength = typeNamesCharArray == null ? 0 : typeNamesCharArray.length;
                        char[] fullyQualifiedName = new char[binaryCharPathLength + typeNamesCharArrayLength];
                        int position = 0;
                        if (binaryCharPathLength > 0) {
                            System.arraycopy(binaryCharPath, 0, fullyQualifiedName, 0, binaryCharPathLength - 1);
                            CharOps.replace(fullyQualifiedName, '.', '/');
                            fullyQualifiedName[binaryCharPathLength - 1] = '/';
                            position += binaryCharPathLength;
                        }
                        if (typeNamesCharArrayLength > 0) {
                            System.arraycopy(m.simpleName, 0, fullyQualifiedName, position, typeNamesCharArrayLength);
                            position += typeNamesCharArrayLength;
                        }
                        // When both parts are empty, position stays 0, no lookup runs, and null is
                        // passed to acceptMatch as the last argument.
                        if (position > 0) {
                            searchDocument = binaryDocument.ILil(fullyQualifiedName);
                        }
                    }
                    nameRequestor.acceptMatch(m.modifiers, m.packageName, m.simpleName, m.enclosingTypeNames, path, searchDocument);
                    return true;
                }
            };

            try {
                SubProgress subProgressMonitor = SubProgress.convert(monitor,
                        Messages.searching,
                        100);
                // The collector is always built with waitForIndexes false; this method's
                // waitForIndexes only chooses 3 or 1 as the runJob argument. Cancellation is
                // caught, so the search ends without an error.
                indexManager.runJob(
                        new SearchJob(
                                pattern,
                                newAllowAllRequestor(),
                                newCollector(roots),
                                requestor),
                        waitForIndexes ? 3 : 1,
                        subProgressMonitor.split(100));
            } catch (OperationCanceledException e) {
                // ignore
            }
        } finally {
            // Runs even if the job throws; a null monitor is skipped.
            if (monitor != null) monitor.done();
        }
    }
}
